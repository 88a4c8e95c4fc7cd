package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Binding adapters of the data-bound swipe-to-refresh layouts: the refresh callback, the spinner
 * and whether the gesture is enabled.
 */
public final class SwipeRefreshBindings {
    private SwipeRefreshBindings() {
    }

    public static void setOnRefreshListener(SwipeRefreshLayout layout, Function0<?> onRefresh) {
        layout.setOnRefreshListener(onRefresh::invoke);
    }

    /**
     * The same binding under the attribute name some layouts use.
     */
    public static void setOnRefresh(SwipeRefreshLayout layout, Function0<?> onRefresh) {
        setOnRefreshListener(layout, onRefresh);
    }

    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    public static void setEnabled(SwipeRefreshLayout layout, boolean enabled) {
        layout.setEnabled(enabled);
    }
}
