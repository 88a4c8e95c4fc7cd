/*
 * State initializer that keeps the previous Compose State when its value equals the new one, and
 * otherwise wraps the new value in a ComposeStateImpl.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ReuseEqualValueState<T> extends StateInitializer<T> {
    public ReuseEqualValueState(@NotNull Function0<? extends T> state) {
        super(state);
    }

    @Override
    @NotNull
    public State<T> reuse(T state, @Nullable State<? extends T> oldState) {
        // A null oldState fails the instanceof test, so a new state is created.
        return !(oldState instanceof State) || !Intrinsics.areEqual(oldState.getValue(), state) ? new ComposeStateImpl<>(state) : (State<T>) oldState;
    }
}
