/*
 * Adapts a GridScrollState to ScrollAnimationTarget. Layout questions are answered from the
 * state's current layout info, and scroll and drag calls are forwarded to the state. Each query
 * reads the layout info afresh, so results follow the grid as it scrolls.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class ScrollLayoutInfo implements ScrollAnimationTarget {
    @NotNull
    private final GridScrollState state;

    public ScrollLayoutInfo(@NotNull GridScrollState state) {
        this.state = state;
    }

    @Override
    public int getMainAxisSize() {
        return this.state.getLayoutInfo().getCurrentIndex();
    }

    @Override
    public int getViewportSize() {
        return this.state.getViewportSize();
    }

    @Override
    public int getBeforeContentPadding() {
        return this.state.getBeforeContentPadding();
    }

    @Override
    public int getAverageItemSize() {
        // Sums each visible item's extent along the scroll axis, unpacked from its packed size:
        // width when horizontal, height otherwise. An empty visible list makes the division throw
        // ArithmeticException.
        ListLayoutInfo layoutInfo = this.state.getLayoutInfo();
        List<VisibleItemInfo> items = layoutInfo.getItems();
        int sum = 0;
        int index = 0;
        int count = items.size();

        while (index < count) {
            VisibleItemInfo it = items.get(index);
            sum += this.state.isHorizontal() ? PackedSize2.unpackWidth(it.getSize()) : PackedSize2.unpackHeight(it.getSize());
            ++index;
        }

        return sum / items.size() + layoutInfo.getItemCount();
    }

    @Override
    public int getFirstVisibleIndex() {
        VisibleItemInfo item = (VisibleItemInfo) CollectionsKt.lastOrNull(this.state.getLayoutInfo().getItems());
        return item != null ? item.getIndex() : 0;
    }

    @Override
    public int getOffsetForIndex(int index) {
        // ScrollIndexDistance drives a binary search for the visible item whose index equals the
        // target, so visible items must be sorted by index. An index outside them gives a negative
        // result, and the following get then throws.
        int idx = CollectionsKt.binarySearch(this.state.getLayoutInfo().getItems(), 0, this.state.getLayoutInfo().getItems().size(), new ScrollIndexDistance(index));
        long offset = ((VisibleItemInfo) this.state.getLayoutInfo().getItems().get(idx)).getOffset();
        // The packed offset supplies x for a horizontal grid and y for a vertical one.
        return this.state.isHorizontal() ? IntOffsets.getX(offset) : IntOffsets.getY(offset);
    }

    @Override
    @Nullable
    public Object scroll(@NotNull Function2<? super ScrollSession, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull Continuation<? super Unit> completion) {
        // The null argument together with flag 1 selects that parameter's default value. The
        // result is COROUTINE_SUSPENDED when the block suspends, and Unit otherwise.
        Object result = ScrollableStates.scroll$default(this.state, null, block, completion, 1, null);
        return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public void dragBy(@NotNull ScrollSession scope, int dx, int dy) {
        this.state.dragBy(scope, dx, dy);
    }

    @Override
    public float calculateScrollOffset(int index, int itemOffset) {
        int averageSize = this.getAverageItemSize();
        int lineDelta = index / this.state.getSpanCount() - this.getBeforeContentPadding() / this.state.getSpanCount();
        // Caps the item offset's magnitude at the average item size and then restores its sign.
        // With an average of 100, an itemOffset of -250 becomes -100, and 40 stays 40.
        int clampedOffset = Math.min(Math.abs(itemOffset), averageSize);
        return (float) averageSize * lineDelta + (itemOffset < 0 ? clampedOffset * -1 : clampedOffset) - this.getViewportSize();
    }
}
