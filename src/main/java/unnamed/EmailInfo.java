package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET v1/user/email (UserApi.getEmail, the core UserApi's getEmailStatus): the account's
 * e-mail address, its status and how many activation e-mails may still be sent. The status reads
 * as the user's email_status: 0 no address, 1 verified; 2 (not activated) and 3 (activation e-mail
 * sent, waiting for its link) are a guess from the e-mail screen's states.
 */
public class EmailInfo {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_VERIFIED = 1;
    public static final int STATUS_UNVERIFIED = 2;
    public static final int STATUS_WAITING = 3;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("resend_remainder")
    private int resendRemainder;

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public int getResendRemainder() {
        return resendRemainder;
    }
}
