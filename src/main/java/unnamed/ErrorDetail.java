/*
 * Gson model of the error object in a newer error body: an integer code plus an optional message
 * and title, read only through getters. equals, hashCode and toString all cover these three
 * fields, so two details read from identical JSON compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The "error" object of a newer error body (ApiErrorResponse): the error code, its message and a
 * title for dialogs.
 */
public final class ErrorDetail {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    @Nullable
    private String message;
    @Expose
    @SerializedName("title")
    @Nullable
    private String title;

    public final int getCode() {
        return code;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorDetail)) return false;
        ErrorDetail that = (ErrorDetail) o;
        // Message and title are compared null-safely: two nulls match, but a null and a value do
        // not.
        return code == that.code
                && (message != null ? message.equals(that.message) : that.message == null)
                && (title != null ? title.equals(that.title) : that.title == null);
    }

    @Override
    public int hashCode() {
        // Code 5 with no message and no title hashes to 31 * (31 * 5) = 4805, because each null
        // counts as 0.
        int result = code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorDetail(code=" + code + ", message=" + message + ", title=" + title + ")";
    }
}
