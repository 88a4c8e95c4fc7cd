/*
 * Holds the error flag, code and message of an API error body. Gson can fill it through the
 * annotated fields, or parse can build it from a raw JSON string; only the code and message have
 * getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ErrorResponse {

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("errorcode")
    private int errorCode;

    @Expose
    @SerializedName("errormessage")
    private String errorMessage;

    public ErrorResponse() {
    }


    /**
     * Missing keys fall back to false, -1 and an empty message, so a body of {} gives error code
     * -1. Text that is not a JSON object throws JSONException.
     */
    public static ErrorResponse parse(String errorBody) throws JSONException {
        JSONObject responseObject = new JSONObject(errorBody);
        boolean error = responseObject.optBoolean("error", false);
        int errorCode = responseObject.optInt("errorcode", -1);
        String errorMessage = responseObject.optString("errormessage", "");
        return new ErrorResponse(error, errorCode, errorMessage);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ErrorResponse(boolean error, int errorCode, String errorMessage) {
        this.error = error;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
