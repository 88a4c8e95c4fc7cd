/*
 * An int state backed by a Compose MutableState that holds a boxed IntValue. setValue boxes the
 * int and writes it, and getValue reads the stored value and unboxes it. Reads and writes
 * therefore go through the snapshot state system, so observers of the MutableState see each
 * change.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.IntState;

public final class ObservableIntState implements IntState {
    @NotNull
    private final Function1<IntValue, Boolean> predicate;
    @NotNull
    private final androidx.compose.runtime.MutableState state;

    /**
     * Public synthetic entry point that ignores the marker and forwards to the private
     * constructor.
     */
    public /* synthetic */ ObservableIntState(int i, Function1 predicate, DefaultConstructorMarker $constructor_marker) {
        this(i, predicate);
    }

    @Override // unnamed.IntState
    public int getValue() {
        return ((IntValue) this.state.getStateValue()).unbox();
    }

    public void setValue(int value) {
        this.state.setValue(IntValue.box(value));
    }

    private ObservableIntState(int initialValue, Function1<? super IntValue, Boolean> predicate) {
        this.predicate = (Function1<IntValue, Boolean>) predicate;
        // The initial value is boxed before the state is created. The state therefore only ever
        // holds IntValue, which the cast in getValue relies on.
        this.state = SnapshotStates.mutableStateOf$default(IntValue.box(initialValue), null, 2, null);
    }
}
