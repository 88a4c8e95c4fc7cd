/*
 * Pairs a fixed value with a state that setState can replace later. mapToStatePair transforms the
 * value and pairs the result with whatever state is current at that moment. A later setState does
 * not change pairs already made.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;

public abstract class StateHolder2<T> {
    private final T value;
    @NotNull
    private StateValue state;

    @NotNull
    public final StateValue getState() {
        return this.state;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setState(@NotNull StateValue state) {
        this.state = state;
    }

    public StateHolder2(Object value, StateValue state, DefaultConstructorMarker marker) {
        this((T) value, state);
    }

    @NotNull
    public final <V extends Mappable> Pair<V, StateValue> mapToStatePair(@NotNull Function1<? super T, ? extends V> transform) {
        return PairUtils.pairOf(transform.invoke(this.value), this.state);
    }

    private StateHolder2(T value, StateValue state) {
        this.state = state;
        this.value = value;
    }
}
