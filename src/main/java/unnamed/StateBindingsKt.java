/*
 * Wires a LiveDataHolder's three LiveData streams to a ListStateView, observing each with the
 * view's lifecycle holder. Item updates are routed by their type to the ListStateAction. The
 * loading stream drives the swipe-refresh spinner, and the refreshing stream switches between the
 * empty-state view and the content view.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StateBindingsKt {

    /**
     * Chooses the update method from the update's runtime type; an update of any other type is
     * ignored.
     */
    private static final void dispatchAction(ListStateAction action, PagedItems update) {
        Intrinsics.checkNotNullParameter(action, "$action");
        if (update instanceof ItemsReplaced) {
            action.applyFullUpdate();
        } else if (update instanceof ItemsAppended) {
            // Passes the start and the number of items the update carries, so start 20 with 10
            // items gives (20, 10).
            action.applyRangeUpdate(((ItemsAppended) update).getStart(), update.getItems().size());
        } else if (update instanceof RangeList) {
            action.applyRangeList(((RangeList) update).getStart(), ((RangeList) update).getEnd());
        }
    }

    public static final <T> void bindViewState(@NotNull LiveDataHolder<T> liveDataHolder, @NotNull final ListStateView view, @NotNull final ListStateAction<T> action) {
        Intrinsics.checkNotNullParameter(liveDataHolder, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(action, "action");
        liveDataHolder.getItems().observe(view.getLifecycleHolder(), update -> dispatchAction(action, update));
        liveDataHolder.getLoading().observe(view.getLifecycleHolder(), refreshing -> setRefreshing(view, refreshing));
        liveDataHolder.getRefreshing().observe(view.getLifecycleHolder(), visible -> setContentVisible(view, visible));
    }

    private static final void setContentVisible(ListStateView view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$view");
        View loadingView = view.getEmptyStateView();
        View contentView = view.getContentView();
        // A null visibility value fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNull(visible);
        if (visible.booleanValue()) {
            // True (the list loaded and is empty) shows the empty state and hides the content (0
            // is VISIBLE, 8 is GONE); false does the reverse.
            contentView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    private static final void setRefreshing(ListStateView view, Boolean refreshing) {
        Intrinsics.checkNotNullParameter(view, "$view");
        // A null value throws on unboxing.
        view.getSwipeRefreshLayout().setRefreshing(refreshing.booleanValue());
    }
}
