package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StateBindingsKt {

    /**
     * Routes each update kind to its handler; unknown kinds are ignored.
     */
    private static final void dispatchAction(ListStateAction action, ListUpdate update) {
        Intrinsics.checkNotNullParameter(action, "$action");
        if (update instanceof FullUpdate) {
            action.applyFullUpdate();
        } else if (update instanceof RangeUpdate) {
            action.applyRangeUpdate(((RangeUpdate) update).getStart(), ((RangeUpdate) update).getEnd());
        } else if (update instanceof RangeList) {
            action.applyRangeList(((RangeList) update).getStart(), ((RangeList) update).getEnd());
        }
    }

    /**
     * All three observers use the view's lifecycle owner, so they stop when it is destroyed.
     */
    public static final <T> void bindViewState(@NotNull LiveDataHolder<T> liveDataHolder, @NotNull final StateView view, @NotNull final ListStateAction<T> action) {
        Intrinsics.checkNotNullParameter(liveDataHolder, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(action, "action");
        liveDataHolder.getItems().observe(view.getLifecycleOwner(), update -> dispatchAction(action, update));
        liveDataHolder.getLoading().observe(view.getLifecycleOwner(), refreshing -> setRefreshing(view, refreshing));
        liveDataHolder.getRefreshing().observe(view.getLifecycleOwner(), visible -> setContentVisible(view, visible));
    }

    private static final void setContentVisible(StateView view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$view");
        View loadingView = view.getLoadingView();
        View contentView = view.getContentView();
        // Throws if the LiveData emits null.
        Intrinsics.checkNotNull(visible);
        if (visible.booleanValue()) {
            // Visible shows content and hides loading (0 is VISIBLE, 8 is GONE); false does the
            // reverse.
            contentView.setVisibility(0);
            loadingView.setVisibility(8);
        } else {
            contentView.setVisibility(8);
            loadingView.setVisibility(0);
        }
    }

    private static final void setRefreshing(StateView view, Boolean refreshing) {
        Intrinsics.checkNotNullParameter(view, "$view");
        // A null value throws on unboxing.
        view.getSwipeRefreshLayout().setRefreshing(refreshing.booleanValue());
    }
}
