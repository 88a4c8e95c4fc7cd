package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Envelope of the newer API: the answer sits under "data". Callers read it as getData(), or as
 * getBody() where the answer is known to be there.
 */
public class ApiResponse<T> implements HasBody {
    @Expose
    @SerializedName("data")
    @Nullable
    private T data;

    public ApiResponse() {
    }

    public ApiResponse(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    /**
     * The same "data"; a response without it fails here instead of handing on null.
     */
    @Override
    @NotNull
    public final T getBody() {
        T body = this.data;
        if (body == null) {
            throw new IllegalStateException("Response has no data");
        }
        return body;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ApiResponse<?> that = (ApiResponse<?>) other;
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "ApiResponse(data=" + data + ")";
    }
}
