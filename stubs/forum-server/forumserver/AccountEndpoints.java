// Stands in for the forum API server's account endpoints (settings and account pages), which can't
// be had here: each does its work on ForumData and answers with the JSON names of the app's response
// class, as Endpoints does.
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AccountEndpoints {
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_.]{3,30}");

    private final ForumData data;

    public AccountEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/user/username", this::changeUsername);
        server.route("GET", "v1/user/email", this::email);
        server.route("GET", "v1/user/phone", this::phone);
    }

    /**
     * POST v1/user/username (signed in; form: user = the new username, pass = the password).
     * Answers unnamed.ActionResponse.
     */
    Object changeUsername(Request r) throws ApiError {
        String username = r.required("user").trim();
        String pass = r.required("pass");
        synchronized (data) {
            User user = signedInUser(r);
            if (!user.password.equals(pass)) {
                throw new ApiError(401, 401, "Wrong password").field("pass", "wrong password");
            }
            if (!USERNAME.matcher(username).matches()) {
                throw new ApiError(400, 400, "Username must be 3 to 30 letters, digits, '_' or '.'")
                        .field("user", "invalid username");
            }
            User holder = data.findUserByName(username);
            if (holder != null && holder != user) {
                throw new ApiError(409, 409, "Username is already taken").field("user", "already taken");
            }
            user.username = username;
            user.updated = System.currentTimeMillis() / 1000;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * GET v1/user/email (signed in). Answers unnamed.EmailInfo: "email", "status" (0 none,
     * 1 verified, 2 unverified, 3 waiting) and "resend_remainder". An e-mail given at sign-up
     * counts as verified, as the login answer's email_status says.
     */
    Object email(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            m.put("email", user.email);
            m.put("status", user.email.isEmpty() ? 0 : 1);
            m.put("resend_remainder", 0);
        }
        return m;
    }

    /**
     * GET v1/user/phone (signed in). Answers unnamed.PhoneResponse: "phone", "status" (0 none,
     * 1 verified, numbered like the e-mail's) and "submitted_phone". A phone given at sign-up
     * counts as verified, as the login answer's phone_status says.
     */
    Object phone(Request r) throws ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            User user = signedInUser(r);
            m.put("phone", user.phone);
            m.put("status", user.phone.isEmpty() ? 0 : 1);
            m.put("submitted_phone", user.phone);
        }
        return m;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }
}
