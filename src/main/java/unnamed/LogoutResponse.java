package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a logout (AuthApi.logout): whether the session was ended, which
 * CloudAuthDataSource.isSignedIn reads through LoggedInExtractor and LogoutPresenter takes as the
 * confirmation that clears the stored session (the JSON key is a guess).
 */
public class LogoutResponse {
    @SerializedName("is_logged_out")
    private boolean loggedOut;

    public boolean isLoggedOut() {
        return this.loggedOut;
    }
}
