package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * onAction takes a Composer and a changed mask, the same calling shape as TimelineView.SingleNode.
 */
public interface TimelineStateHolder {
    @NotNull
    ObservableMap<Integer, Boolean> getVisibilityMap();

    boolean isExpanded();

    @NotNull
    StateFlowHolder getState();

    @NotNull
    ObservableMap<Integer, ClickListenerCallback<Unit>> getCallbacks();

    @NotNull
    StyleHolder getStyle();

    void onAction(@NotNull ClickListenerCallback<Unit> clickListenerCallback, @Nullable Composer composer, int changed);
}
