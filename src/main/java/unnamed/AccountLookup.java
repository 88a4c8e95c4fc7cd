package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST v1/user/password/recovery/find (UserApi.findAccountForRecovery, the core UserApi's findUser):
 * the account found for the identifier, which UserWithOtpStatusMapper copies into a UserWithOtpStatus.
 */
public class AccountLookup {
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("email")
    private String email;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
