/*
 * Contract for an object that supplies a timeline's state: integer-keyed visibility flags and
 * click callbacks, an expanded flag, state and style holders, and an onAction that takes a
 * Composer and change mask like a composable.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public interface TimelineStateHolder {
    @NotNull
    ObservableMap<Integer, Boolean> getVisibilityMap();

    boolean isExpanded();

    @NotNull
    StateFlowHolder getState();

    @NotNull
    ObservableMap<Integer, Function0<Unit>> getCallbacks();

    @NotNull
    StyleHolder getStyle();

    void onAction(@NotNull Function0<Unit> clickListenerCallback, @Nullable Composer composer, int changed);
}
