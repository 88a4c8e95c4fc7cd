package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a sign-up answer: the login answer of the new account's session (its token pair,
 * its e-mail or phone and user group, a group id of UserGroup, e.g. waiting for e-mail
 * confirmation), which the app keeps as after a login (SessionPresenter), and the new user. The
 * app syncs the account after a sign-up (AuthInteractor) and its code step confirms the signed-in
 * account, so a sign-up signs the new account in.
 */
public class AuthResponse extends LoginResponse {
    @Expose
    @SerializedName("user")
    private UserData user;

    public UserData getUserData() {
        return this.user;
    }
}
