/*
 * Tracks the first visible item index and its scroll offset for a lazy list as Compose int state,
 * with a PageRangeState that is updated alongside the index. updateFromLayoutInfo copies the
 * position from each measured layout, snapTo sets it directly, and getIndexForKey moves the index
 * to wherever the remembered first-item key now sits. A negative index or offset makes the setters
 * throw.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.MutableIntState;

public final class LazyListScrollState {
    @NotNull
    private final MutableIntState firstIndex;
    @NotNull
    private final PageRangeState itemAnimator;
    @NotNull
    private final MutableIntState scrollOffset;
    /**
     * Becomes true at the first layout that has items and then stays true, so later layouts update
     * the position even when they are empty.
     */
    private boolean initialized;
    /**
     * Key of the first visible item in the latest layout; it is null after snapTo and is what
     * getIndexForKey looks up.
     */
    @Nullable
    private Object lastKey;

    public LazyListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstIndex = ResourceProvider.createForIndex(firstVisibleItemIndex);
        this.scrollOffset = ResourceProvider.createForIndex(firstVisibleItemScrollOffset);
        // The page range starts on the same item as firstIndex.
        this.itemAnimator = new PageRangeState(firstVisibleItemIndex, 30, 100);
    }

    private final void setScrollOffsetRaw(int value) {
        scrollOffset.setIntValue(value);
    }

    /**
     * The index is checked before anything is written, so a negative index leaves the index, the
     * page and the offset unchanged.
     */
    private final void setIndexAndOffset(int index, int scrollOffset) {
        if (!(index >= 0.0F)) {
            String message = "Index should be non-negative (" + index + ')';
            throw new IllegalArgumentException(message.toString());
        }
        setIndex(index);
        itemAnimator.setPage(index);
        setScrollOffsetRaw(scrollOffset);
    }

    public final int getIndex() {
        return firstIndex.getIntValue();
    }

    @NotNull
    public final PageRangeState getItemAnimator() {
        return itemAnimator;
    }

    public final int getScrollOffset() {
        return scrollOffset.getIntValue();
    }

    /**
     * Clears lastKey because the remembered key describes the first item from before the snap.
     */
    public final void snapTo(int index, int scrollOffset) {
        setIndexAndOffset(index, scrollOffset);
        lastKey = null;
    }

    public final void setIndex(int updateSnapshot) {
        firstIndex.setIntValue(updateSnapshot);
    }

    public final void updateFromLayoutInfo(@NotNull ListLayoutInfo layoutinfo) {
        VisibleItem uptItemsInfo = layoutinfo.getFirstVisibleItem();
        Object lastKey;
        if (uptItemsInfo != null) {
            lastKey = uptItemsInfo.getKey();
        } else {
            lastKey = null;
        }
        this.lastKey = lastKey;
        // Before any layout with items, an empty layout only records lastKey; for example, a state
        // created at index 5 keeps index 5 while the item count is 0. After that, an empty layout
        // with no first item resets the index to 0.
        if (initialized || layoutinfo.getTotalItemsCount() > 0) {
            initialized = true;
            int uptScrollOffset = layoutinfo.getFirstVisibleItemScrollOffset();
            if (!(uptScrollOffset >= 0.0F)) {
                String message = "scrollOffset should be non-negative (" + uptScrollOffset + ')';
                throw new IllegalStateException(message.toString());
            }
            uptItemsInfo = layoutinfo.getFirstVisibleItem();
            int uptIndex;
            if (uptItemsInfo != null) {
                uptIndex = uptItemsInfo.getIndex();
            } else {
                uptIndex = 0;
            }
            setIndexAndOffset(uptIndex, uptScrollOffset);
        }

    }

    public final void setScrollOffset(int value) {
        if (!(value >= 0.0F)) {
            String message = "scrollOffset should be non-negative (" + value + ')';
            throw new IllegalStateException(message.toString());
        } else {
            setScrollOffsetRaw(value);
        }
    }

    /**
     * Looks up where the item with lastKey now lies, starting from index. Only when the result
     * differs is firstIndex rewritten and itemAnimator.setPage called with the passed index; the
     * found index is returned in every case.
     */
    public final int getIndexForKey(@NotNull ItemProvider itemProvider, int index) {
        int updateSnapshot = ItemIndexLookup.findIndexByKey(itemProvider, this.lastKey, index);
        if (index != updateSnapshot) {
            setIndex(updateSnapshot);
            itemAnimator.setPage(index);
        }

        return updateSnapshot;
    }
}
