package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Envelope of list answers: the items sit under "data". Subclasses add what comes beside them
 * ("meta" with paging or a cursor).
 */
public class ApiPayload<T> {
    @Expose
    @SerializedName("data")
    @Nullable
    private List<T> data;

    public ApiPayload() {
    }

    public ApiPayload(@Nullable List<T> data) {
        this.data = data;
    }

    /**
     * Null when the answer had no "data".
     */
    public List<T> getData() {
        return data;
    }

    /**
     * The same list as getData().
     */
    public List<T> getItems() {
        return data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ApiPayload<?> that = (ApiPayload<?>) other;
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "ApiPayload(data=" + data + ")";
    }
}
