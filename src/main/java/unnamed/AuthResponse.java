package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a sign-up answer: the new account's e-mail or phone and user group (a group id of
 * UserGroup, e.g. waiting for e-mail confirmation) and the new user.
 */
public class AuthResponse {
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("usergroupid")
    private String userGroupId;

    @Expose
    @SerializedName("user")
    private UserData user;

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUserGroupId() {
        return this.userGroupId;
    }

    public UserData getUserData() {
        return this.user;
    }
}
