/*
 * Gson model of a phone-check answer: phone numbers, a numeric status, an OTP flag, status text, a
 * reject reason and an identity number, each read through a plain getter. Every field carries
 * @Expose, so a Gson built to skip unexposed fields still reads all of them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneResponse {
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("submitted_phone")
    private String submittedPhone;
    @Expose
    @SerializedName("can_send_otp")
    private int canSendOtp;
    // The identity verification answer that SettingsMapper reads (its keys are a guess).
    @Expose
    @SerializedName("status_text")
    private String statusText;
    @Expose
    @SerializedName("reject_reason")
    private String rejectReason;
    @Expose
    @SerializedName("identity_number")
    private String identityNumber;

    /**
     * True only for the raw value 1; 0, 2 or any other number reads as false.
     */
    public boolean getCanSendOtp() {
        return canSendOtp == 1;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getSubmittedPhone() {
        return submittedPhone;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }
}
