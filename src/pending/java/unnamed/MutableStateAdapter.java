/*
 * Turns a value into a Compose State and reuses a mutable state when it can.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Producer;
import androidx.compose.runtime.State;

public final class MutableStateAdapter<T> extends StateAdapter<T> {
    @NotNull
    private final SnapshotPolicy<T> policy;

    public MutableStateAdapter(@NotNull SnapshotPolicy<T> policy, @NotNull Producer<? extends T> defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }

    /**
     * If previous is a MutableState, its value is set and the same object is returned. Otherwise a
     * new snapshot state is made with this adapter's policy, and previous is discarded.
     */
    @Override
    @NotNull
    public State<T> adapt(T value, @Nullable State<? extends T> previous) {
        if (previous != null && previous instanceof MutableState) {
            ((MutableState) previous).setValue(value);
        } else {
            previous = SnapshotStates.snapshotStateOf(value, this.policy);
        }
        return (State<T>) previous;
    }
}
