/*
 * Holds two separately settable values, each backed by its own Compose mutable state, so reads
 * during composition are tracked and writes trigger recomposition.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DualValueState<S> extends BaseDualValueState<S> {

    @NotNull
    private final androidx.compose.runtime.MutableState firstValue;
    @NotNull
    private final androidx.compose.runtime.MutableState secondValue;

    /**
     * Both slots are created from the same initial value, but setting one leaves the other
     * unchanged.
     */
    public DualValueState(S initial) {
        super(null);
        this.firstValue = StateFactory.create(initial, null, 2, null);
        this.secondValue = StateFactory.create(initial, null, 2, null);
    }

    @Override
    public S getFirst() {
        return (S) this.firstValue.getValue();
    }

    @Override
    public S getSecond() {
        return (S) this.secondValue.getValue();
    }

    public void setFirst(S value) {
        this.firstValue.setValue(value);
    }

    public void setSecond(S value) {
        this.secondValue.setValue(value);
    }

    @Override
    public void attach(@NotNull StateTransition<S> replacee) {
        // Nothing to do when attached.
    }
}
