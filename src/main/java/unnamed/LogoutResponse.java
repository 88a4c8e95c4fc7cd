package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a logout (AuthApi.logout): whether a session is still signed in afterwards, which
 * AuthRepository2.isSignedIn reads through LoggedInExtractor.
 */
public class LogoutResponse {
    @SerializedName("is_logged_in")
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return this.loggedIn;
    }
}
