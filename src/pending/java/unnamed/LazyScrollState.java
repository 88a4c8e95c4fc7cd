/*
 * Scroll position of a lazy grid: first visible item index and its offset in observable int state,
 * plus a PageRangeState that follows the index. updateFromLayoutInfo copies both values from each
 * measurement and remembers the first visible item's key, which findIndexForKey later uses to
 * re-locate that item in a data source. snapTo sets a position directly and forgets the key.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.runtime.MutableIntState;

public final class LazyScrollState {
    @NotNull
    private final MutableIntState indexState;
    @NotNull
    private final MutableIntState offsetState;
    @NotNull
    private final PageRangeState scrollAnimation;
    @Nullable
    private Object lastItemKey;
    private boolean hasScrolled;

    public LazyScrollState(int index, int offset) {
        this.indexState = ResourceProvider.createForIndex(index);
        this.offsetState = ResourceProvider.createForIndex(offset);
        this.scrollAnimation = new PageRangeState(index, 90, 200);
    }

    private final void setIndex(int index) {
        this.indexState.setValue(index);
    }

    private final void setOffset(int offset) {
        this.offsetState.setValue(offset);
    }

    private final void updateIndexAndOffset(int index, int offset) {
        // The int is compared as a float, which gives the same result as index >= 0. A negative
        // index throws before any state changes, so index, page and offset are updated together or
        // not at all.
        if (!(index >= 0.0F)) {
            String message = "Index should be non-negative (" + index + ")";
            throw new IllegalArgumentException(message.toString());
        } else {
            this.setIndex(index);
            this.scrollAnimation.setPage(index);
            this.setOffset(offset);
        }
    }

    public final int getIndex() {
        return this.indexState.getValue();
    }

    @NotNull
    public final PageRangeState getScrollAnimation() {
        return this.scrollAnimation;
    }

    public final int getOffset() {
        return this.offsetState.getValue();
    }

    public final void snapTo(int index, int offset) {
        this.updateIndexAndOffset(index, offset);
        // Clearing the key after the jump means a later findIndexForKey has no item to follow.
        this.lastItemKey = null;
    }

    public final void updateFromLayoutInfo(@NotNull LazyGridMeasureResult layoutInfo) {
        // remember the key of the first visible item so the position can follow it when the data changes
        MeasuredLine firstLine = layoutInfo.getFirstVisibleLine();
        MeasuredItem[] firstLineItems;
        MeasuredItem firstItem;
        Object firstItemKey;
        if (firstLine != null && (firstLineItems = firstLine.getItems()) != null
                && (firstItem = (MeasuredItem) ArraysKt.firstOrNull(firstLineItems)) != null) {
            firstItemKey = firstItem.getKey();
        } else {
            firstItemKey = null;
        }

        // The key is stored on every call, even null when nothing is visible.
        this.lastItemKey = firstItemKey;
        // hasScrolled latches on the first layout with items: an initial empty layout changes
        // nothing, but once items were seen, every later layout updates the position, and an empty
        // one then sets index 0.
        if (this.hasScrolled || layoutInfo.getTotalItemsCount() > 0) {
            this.hasScrolled = true;
            int scrollOffset = layoutInfo.getFirstVisibleLineScrollOffset();
            boolean isNonNegative = scrollOffset >= 0.0F;
            if (!isNonNegative) {
                String message = "scrollOffset should be non-negative (" + scrollOffset + ")";
                throw new IllegalStateException(message.toString());
            }

            // Falls back to 0 when there is no first line or it holds no items.
            int firstIndex = 0;
            MeasuredLine line = layoutInfo.getFirstVisibleLine();
            if (line != null) {
                MeasuredItem[] items = line.getItems();
                if (items != null) {
                    MeasuredItem item = (MeasuredItem) ArraysKt.firstOrNull(items);
                    if (item != null) {
                        firstIndex = item.getIndex();
                    }
                }
            }

            this.updateIndexAndOffset(firstIndex, scrollOffset);
        }

    }

    /**
     * Changes only the offset; index and page state are left as they are.
     */
    public final void applyScrollOffset(int scrollOffset) {
        boolean isNonNegative = scrollOffset >= 0.0F;
        if (!isNonNegative) {
            String message = "scrollOffset should be non-negative (" + scrollOffset + ")";
            throw new IllegalStateException(message.toString());
        } else {
            this.setOffset(scrollOffset);
        }
    }

    public final int findIndexForKey(@NotNull DataSourceProvider dataSource, int previousIndex) {
        int newIndex = KeyIndexLookup.findIndexByKey(dataSource, this.lastItemKey, previousIndex);
        // State is written only when the lookup moves the item; otherwise nothing changes and the
        // returned index equals previousIndex.
        if (previousIndex != newIndex) {
            this.setIndex(newIndex);
            this.scrollAnimation.setPage(previousIndex);
        }

        return newIndex;
    }
}
