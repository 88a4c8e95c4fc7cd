/*
 * Base holder for a state type S that keeps a Compose-observable loading flag next to the state
 * supplied by the subclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LoadingStateHolder<S> {

    @NotNull
    private final MutableState isLoading = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    /**
     * Because the no-argument constructor is private, subclasses must pass a marker through this
     * one.
     */
    public LoadingStateHolder(DefaultConstructorMarker marker) {
        this();
    }

    private LoadingStateHolder() {
    }

    public abstract S getInitialState();

    public abstract S getCurrentState();

    public abstract void bind(@NotNull StateTransition<S> stateFlow);

    public final void setLoading(boolean value) {
        isLoading.setValue(value);
    }

}
