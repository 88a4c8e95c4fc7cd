/*
 * Holds an observable index range around a current page. The constructor and setPage compute the
 * range through the nested factory, which rounds the index down to a multiple of pageSize, then
 * widens it by margin on both sides, clamping the start at zero. getValue reads the latest range
 * from the backing state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageRangeState implements State<IntRange> {

    private final int pageSize;
    private final int margin;
    @NotNull
    private final MutableState state;
    private int page;

    public PageRangeState(int page, int pageSize, int margin) {
        this.pageSize = pageSize;
        this.margin = margin;
        this.state = wza.i(PageRangeFactory.create(FACTORY, page, pageSize, margin), wza.r());
        this.page = page;
    }

    public void setPage(int value) {
        // An equal value is ignored, so repeating the same page writes nothing to the state.
        if (value != this.page) {
            this.page = value;
            this.emit(PageRangeFactory.create(FACTORY, value, this.pageSize, this.margin));
        }
    }

    @NotNull
    @Override
    public IntRange getValue() {
        return (IntRange) this.state.getValue();
    }

    private void emit(IntRange range) {
        this.state.setValue(range);
    }

    private static final class PageRangeFactory {

        @NotNull
        public static final IntRange create(PageRangeState.PageRangeFactory receiver, int firstVisibleItemIndex, int pageSize, int trackingItemCount) {
            return receiver.computeRange(firstVisibleItemIndex, pageSize, trackingItemCount);
        }

        @NotNull
        private final IntRange computeRange(int firstVisibleItemIndex, int pageSize, int margin) {
            // Start of the page holding the item, widened by the margin on both sides.
            int pageStart = firstVisibleItemIndex / pageSize * pageSize;
            // Example: index 25, page size 10, margin 5 gives pageStart 20, start 15, end 35;
            // index 3 gives start 0 after clamping. A page size of 0 throws ArithmeticException.
            int start = Math.max(pageStart - margin, 0);
            int end = pageStart + pageSize + margin;
            return xn9.t(start, end);
        }

        private PageRangeFactory() {
        }

        public PageRangeFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    private static final PageRangeFactory FACTORY = new PageRangeFactory((DefaultConstructorMarker) null);

}
