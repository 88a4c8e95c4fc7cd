/*
 * Holds an observable refresh state that starts at Default and is changed through the setter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStateHolder {
    @NotNull
    private MutableState<RefreshState> refreshState = FlowBuildersKt.mutableStateOf(RefreshState.Default, null, 2, null);

    @NotNull
    public final MutableState<RefreshState> getRefreshState() {
        return this.refreshState;
    }

    /**
     * Writes into the existing state object rather than replacing it, so a reference from
     * getRefreshState stays current.
     */
    public final void setRefreshState(@NotNull RefreshState refreshState) {
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        this.refreshState.setValue(refreshState);
    }
}
