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

    /**
     * Only 1 means true. A missing field, which stays 0, or any other number means false.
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
}
