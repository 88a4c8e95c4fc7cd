// Stands in for the forum API server's single sign-on (unnamed.AuthApi.getSsoAuthUrl, which
// WebViewSsoPresenter.redirectToSso reaches for a signed-in user), which can't be had here: the
// address it answers signs that user in on the web once and leads on to the page asked for.
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.HashMap;
import java.util.Map;

public class SsoEndpoints {
    private final ForumData data;
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private ForumServer server;

    /** The sign-in addresses given and not yet opened, by their ticket: the user and the page to lead on to. */
    private final Map<String, String[]> tickets = new HashMap<>();

    public SsoEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        this.server = server;
        server.route("POST", "v1/sso/authentication_url", this::authenticationUrl);
        server.route("GET", "sso/login", this::login);
    }

    /**
     * POST v1/sso/authentication_url (signed in; form: consumer_key, the site's, which this server does
     * not check, as it knows no partner sites; redirect_url, the page). Answers unnamed.SsoAuthUrlResponse:
     * "url", this server's sign-in address with a ticket for the user, good for one opening.
     */
    Object authenticationUrl(Request r) throws ApiError {
        String redirect = r.required("redirect_url");
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            String ticket = new java.math.BigInteger(80, random).toString(36);
            tickets.put(ticket, new String[] {user.id, redirect});
            return Map.of("url", server.baseUrl() + "sso/login?ticket=" + ticket);
        }
    }

    /** GET sso/login (query: ticket): the web sign-in of the ticket's user, which leads on (a redirect) to its page. */
    Object login(Request r) throws ApiError {
        synchronized (data) {
            String[] signIn = tickets.remove(r.required("ticket"));
            if (signIn == null) {
                throw new ApiError(403, 403, "Unknown or used sign-in ticket");
            }
            return new ForumServer.Redirect(signIn[1]);
        }
    }
}
