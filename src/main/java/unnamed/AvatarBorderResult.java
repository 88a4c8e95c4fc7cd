package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson envelope of a paged list answer of the newer API: the items under "data" and the paging
 * under "meta", in the form the endpoint gives it (PaginationResponse for numbered pages,
 * CursorMeta for a cursor). Both stay null when their keys are absent.
 *
 * @param <D> the items, usually a List
 * @param <P> the paging information
 */
public class AvatarBorderResult<D, P> {
    @Expose
    @SerializedName("data")
    @Nullable
    private D data;

    @Expose
    @SerializedName("meta")
    @Nullable
    private P pagination;

    @Nullable
    public final D getData() {
        return this.data;
    }

    @Nullable
    public final P getPagination() {
        return this.pagination;
    }
}
