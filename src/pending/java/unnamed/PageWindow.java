/*
 * Holds a page window's fixed offset and limit together with a Compose MutableVector of items. The
 * vector is stored and returned as given, so changes made through getItems are seen by every
 * holder of this window.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.collection.MutableVector;

public final class PageWindow {
    /**
     * Re-exports the default capacity of Compose's MutableVector.
     */
    public final static int DEFAULT_CAPACITY = MutableVector.DEFAULT_CAPACITY;
    private final int offset;
    private final int limit;

    @NotNull
    private final MutableVector<PageItem> items;

    public PageWindow(int offset, int limit, @NotNull MutableVector<PageItem> items) {
        this.offset = offset;
        this.limit = limit;
        this.items = items;
    }

    public final int getLimit() {
        return limit;
    }

    @NotNull
    public final MutableVector<PageItem> getItems() {
        return items;
    }

    public final int getOffset() {
        return offset;
    }


}
