package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReuseEqualValueState<T> extends StateInitializer<T> {
    public ReuseEqualValueState(@NotNull ClickListenerCallback<? extends T> state) {
        super(state);
    }

    @Override
    @NotNull
    public ComposeState<T> reuse(T state, @Nullable ComposeState<? extends T> oldState) {
        // Reuses oldState only when it is non-null and its value equals state by null-safe
        // equality. Otherwise a new ComposeStateImpl is built.
        return !(oldState instanceof ComposeState) || !Intrinsics.areEqual(oldState.getValue(), state) ? new ComposeStateImpl<>(state) : (ComposeState<T>) oldState;
    }
}
