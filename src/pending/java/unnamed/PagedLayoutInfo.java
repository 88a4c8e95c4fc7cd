/*
 * Adapts a LazyListState to the PageScrollScope interface and treats each list item as a page.
 * Counts, sizes and indices come from the state's layout info, whose visible items are read again
 * on every call. Scrolling is forwarded to the state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListState;

public final class PagedLayoutInfo implements PageScrollScope {
    @NotNull
    private final LazyListState state;

    public PagedLayoutInfo(@NotNull LazyListState state2) {
        this.state = state2;
    }

    @Override
    public int getPageCount() {
        return this.state.r().getTotalCount();
    }

    @Override
    public int getStartOffset() {
        return this.state.m();
    }

    @Override
    public int getEndOffset() {
        return this.state.l();
    }

    @Override
    public int getAveragePageSize() {
        // Averages the visible item sizes with integer division and adds the spacing once, so
        // sizes 100 and 121 with spacing 8 give 221/2 = 110, plus 8 = 118. At least one item must
        // be visible, because an empty list divides by zero and throws ArithmeticException.
        ListLayoutInfo layoutInfo = this.state.r();
        List<ListItemInfo> items = layoutInfo.getVisibleItems();
        int size = items.size();
        int sum = 0;
        for (int index = 0; index < size; index++) {
            sum += items.get(index).getSize();
        }
        return (sum / items.size()) + layoutInfo.getSpacing();
    }

    @Override
    public int getCurrentPageIndex() {
        // Takes the index of the last visible item, not the first, and returns 0 when nothing is
        // visible.
        ListItemInfo lastItemOrNull$iv = (ListItemInfo) CollectionsKt.lastOrNull(this.state.r().getVisibleItems());
        if (lastItemOrNull$iv == null) {
            return 0;
        }
        return lastItemOrNull$iv.getIndex();
    }

    @Override
    public int getPageOffset(int pageIndex) {
        ListItemInfo found;
        List<ListItemInfo> items = this.state.r().getVisibleItems();
        Iterator<ListItemInfo> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            ListItemInfo item = it.next();
            if ((item.getIndex() == pageIndex ? 1 : 0) != 0) {
                found = item;
                break;
            }
        }
        // A page that is not visible also yields 0, the same as a visible page at offset 0.
        if (found == null) {
            return 0;
        }
        return found.getOffset();
    }

    @Override
    @Nullable
    public Object scroll(@NotNull Function2<? super ScrollingScope, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull Continuation<? super Unit> continuation) {
        // Mask 1 lets the second argument take its default. A suspended result is passed up so the
        // coroutine can resume later; otherwise Unit is returned.
        Object result = ScrollSupport.scroll$default(this.state, null, block, continuation, 1, null);
        if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void scrollToPosition(@NotNull ScrollingScope scope, int index, int positionOffset) {
        this.state.L(index, positionOffset);
    }

    @Override
    public float getScrollPosition(int pageIndex, int pageOffset) {
        int avgPageSize = getAveragePageSize();
        int prevPageOffset = pageIndex - getEndOffset();
        int internalOffset = Math.min(Math.abs(pageOffset), avgPageSize);
        // Example: average 100, pageIndex 5, getEndOffset() 2, getStartOffset() 20 and pageOffset
        // -150 give 100*3 = 300. The offset is then clamped to -100, and 20 is subtracted, giving
        // 180.
        return ((float) (avgPageSize * prevPageOffset)) + (pageOffset < 0 ? internalOffset * -1 : internalOffset) - ((float) getStartOffset());
    }
}
