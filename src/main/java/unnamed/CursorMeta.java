package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Paging of a cursor list (hot threads, hot topics): the cursor that asks for the next part, as
 * the "meta" of CursorPagedResponse carries it. Null when there is no next part or the key is absent.
 */
public final class CursorMeta {
    @Expose
    @SerializedName("cursor")
    @Nullable
    private String nextCursor;

    @Nullable
    public final String getNextCursor() {
        return this.nextCursor;
    }
}
