/*
 * getAdjustedScroll adds 100 to a() only when forward scrolling is possible; getScrollExtent
 * multiplies d() by 500 before adding c().
 */
package unnamed;

public final class ScrollMath {

    public static float getAdjustedScroll(LazyListSemanticState state) {
        return state.getCanScrollForward()
                ? state.a() + 100
                : state.a();
    }

    public static float getScrollExtent(LazyListSemanticState state) {
        return state.c() + state.d()
                * 500;
    }
}
