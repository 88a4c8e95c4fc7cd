package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to an action: "result" is "success", or else the reason the
 * action failed (callers show it as the message). Subclasses add the fields of their action.
 */
public class ActionResponse implements OtpResult {
    @Expose
    @SerializedName("result")
    private String result;

    public String getResult() {
        return this.result;
    }

    public boolean isSuccess() {
        return "success".equals(this.result);
    }
}
