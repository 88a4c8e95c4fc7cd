/*
 * Gson reads the error body's four keys into nullable boxed fields, so an absent key stays null
 * rather than becoming false or 0, and the getters return them as read. The @Expose marks take
 * effect when Gson is set to exclude unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the newer error body: the error flag, code and message, plus per-field details.
 */
public final class NewErrorResponse {

    /**
     * Boxed Boolean rather than boolean, so a body without "error" reads as null instead of false.
     */
    @SerializedName("error")
    @Expose
    @Nullable
    private Boolean error;

    @SerializedName("errorcode")
    @Expose
    @Nullable
    private Integer errorCode;

    @SerializedName("errormessage")
    @Expose
    @Nullable
    private String errorMessage;

    /**
     * Null when the key is absent; an empty array in the body gives an empty list instead.
     */
    @SerializedName("errordetails")
    @Expose
    @Nullable
    private List<NewErrorDetailResponse> errorDetails;

    @Nullable
    public final Boolean getError() {
        return error;
    }

    @Nullable
    public final Integer getErrorCode() {
        return errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public final List<NewErrorDetailResponse> getErrorDetails() {
        return errorDetails;
    }
}
