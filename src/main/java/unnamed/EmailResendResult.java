package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailResendResult extends ActionResponse {

    /**
     * Gson fills this from "resend_remainder"; it stays 0 when the field is absent.
     */
    @Expose
    @SerializedName("resend_remainder")
    private int resendRemainder;

    /**
     * The balance that UserRepository.resendEmailVerification stores (the first commit also names this
     * answer SessionSync).
     */
    @Expose
    @SerializedName("balance")
    private int balance;

    public int getResendRemainder() {
        return resendRemainder;
    }

    public int getBalance() {
        return balance;
    }
}
