/*
 * Adapts a LazyListState to the pager's beyond-bounds interface. It widens the visible item range
 * by extraItemCount on each side and clamps the result to the list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerBeyondBoundsState;

public final class PageRangeProvider implements PagerBeyondBoundsState {

    @NotNull
    private final LazyListState state;
    private final int extraItemCount;

    public PageRangeProvider(@NotNull LazyListState lazyListState, int extraItemCount) {
        this.state = lazyListState;
        this.extraItemCount = extraItemCount;
    }

    @Override
    public void refresh() {
        Refreshable2 refreshable = this.state.getRefreshable();
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @Override
    public int getItemCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override
    public int getFirstPlacedIndex() {
        // Example: first visible index 2 with extraItemCount 3 gives max(0, -1) = 0.
        return Math.max(0, this.state.getFirstVisibleItemIndex() - this.extraItemCount);
    }

    @Override
    public int getLastPlacedIndex() {
        // With 10 items, last visible index 8 and extraItemCount 3, this gives min(9, 11) = 9.
        // CollectionsKt.last throws when nothing is visible, so check hasVisibleItems before
        // calling this.
        return Math.min(getItemCount() - 1, ((ListItemInfo) CollectionsKt.last(this.state.getLayoutInfo().getVisibleItemsInfo())).getIndex() + this.extraItemCount);
    }
}
