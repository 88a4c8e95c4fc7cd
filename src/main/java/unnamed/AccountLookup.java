package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST v1/user/password/recovery/find (UserApi.findAccountForRecovery, the core UserApi's findUser):
 * the account found for the identifier, which UserWithOtpStatusMapper copies into a UserWithOtpStatus:
 * the verification code that the recovery's later steps send back (ResetPasswordOtpPresenter), the
 * user shown on the method choice, where a code can go and how many codes each way has left. The keys
 * beside username, phone and email are a guess from UserWithOtpStatus's names and the user's keys.
 */
public class AccountLookup {
    @Expose
    @SerializedName("verification_code")
    private String verificationCode;

    @Expose
    @SerializedName("usertitle")
    private String userTitle;

    @Expose
    @SerializedName("profilepicture")
    private String profilePicture;

    @Expose
    @SerializedName("otp_by_phone_attempt_left")
    private int otpByPhoneAttemptLeft;

    @Expose
    @SerializedName("otp_by_email_attempt_left")
    private int otpByEmailAttemptLeft;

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

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public int getOtpByPhoneAttemptLeft() {
        return otpByPhoneAttemptLeft;
    }

    public int getOtpByEmailAttemptLeft() {
        return otpByEmailAttemptLeft;
    }
}
