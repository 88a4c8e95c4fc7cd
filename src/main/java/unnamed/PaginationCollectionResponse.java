/*
 * Gson-mapped page of results: a data list plus a PaginationResponse meta block, with value
 * equality over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationCollectionResponse<T> {

    @SerializedName("data")
    @NotNull
    private List<T> data;

    @SerializedName("meta")
    @NotNull
    private PaginationResponse meta;

    @NotNull
    public final List<T> getData() {
        return this.data;
    }

    @NotNull
    public final PaginationResponse getMeta() {
        return this.meta;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Any PaginationCollectionResponse can match whatever its element type, because the type
        // argument is erased at runtime.
        if (!(o instanceof PaginationCollectionResponse)) return false;
        PaginationCollectionResponse other = (PaginationCollectionResponse) o;
        // areEqual accepts nulls on either side, so two instances whose fields Gson left null
        // still compare equal.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, other.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as data * 31 + meta; for example, hashes 2 and 5 give 67.
        return (this.data.hashCode() * 31) + this.meta.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        List<T> list = this.data;
        PaginationResponse paginationResponse = this.meta;
        return "PaginationCollectionResponse(data=" + list + ", meta=" + paginationResponse + ")";
    }
}
