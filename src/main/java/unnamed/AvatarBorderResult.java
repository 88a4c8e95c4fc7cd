package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Envelope of the newer API's list answers: the answer under "data" and its paging under "meta"
 * (page numbers as PaginationResponse, or a cursor). Callers read the paging as getMeta() or
 * getPagination().
 */
public class AvatarBorderResult<T, M> implements HasBody {
    @Expose
    @SerializedName("data")
    @Nullable
    private T data;
    @Expose
    @SerializedName("meta")
    @Nullable
    private M meta;

    public AvatarBorderResult() {
    }

    public AvatarBorderResult(@Nullable T data, @Nullable M meta) {
        this.data = data;
        this.meta = meta;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    /**
     * The same "data"; an answer without it fails here instead of handing on null.
     */
    @Override
    @NotNull
    public final T getBody() {
        T body = data;
        if (body == null) {
            throw new IllegalStateException("Response has no data");
        }
        return body;
    }

    @Nullable
    public final M getMeta() {
        return meta;
    }

    /**
     * The same "meta" as getMeta().
     */
    @Nullable
    public final M getPagination() {
        return meta;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AvatarBorderResult<?, ?> that = (AvatarBorderResult<?, ?>) o;
        return (data != null ? data.equals(that.data) : that.data == null)
                && (meta != null ? meta.equals(that.meta) : that.meta == null);
    }

    @Override
    public int hashCode() {
        return 31 * (data != null ? data.hashCode() : 0) + (meta != null ? meta.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "AvatarBorderResult(data=" + data + ", meta=" + meta + ")";
    }
}
