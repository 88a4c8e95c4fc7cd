/*
 * Static facade over state helpers. Each method passes its arguments unchanged to one method of
 * FlowStates, ComputedStates, MutableStates, StatePolicies or ProducedStates and returns that
 * result as is, keeping no state of its own. The trailing Composer and int parameters are
 * forwarded exactly as given, so behaviour that depends on them lives in the target helper.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;

public final class FlowBuildersKt {
    @NotNull
    public static final <T extends R, R> State<R> stateIn(@NotNull Flow<? extends T> flow, R initial,
            @Nullable SlotTable slotTable, @Nullable Composer composer, int i, int i1) {
        // The bound T extends R lets a flow of a narrower type be exposed as state of the wider
        // type R. initial is typed R, so it need not be a value the flow could emit.
        return FlowStates.stateIn(flow, initial, slotTable, composer, i, i1);
    }

    @NotNull
    public static final <T> State<T> stateInFlow(@NotNull StateFlow<? extends T> stateFlow,
            @Nullable SlotTable slotTable, @Nullable Composer composer, int i, int i1) {
        // Unlike stateIn, this takes no initial-value argument; only the StateFlow, the slot table
        // and the composer arguments are passed on.
        return FlowStates.stateInFlow(stateFlow, slotTable, composer, i, i1);
    }

    @NotNull
    public static final MutableVector<ComposeEvent> createEventFlow() {
        // Takes no arguments and returns whatever MutableVector ComputedStates supplies.
        return ComputedStates.createEventFlow();
    }

    @NotNull
    public static final <T> State<T> computedState(@NotNull Function0<? extends T> calculation) {
        // Leaves the choice of mutation policy to ComputedStates. The overload below lets the
        // caller pass one.
        return ComputedStates.computedState(calculation);
    }

    @NotNull
    public static final <T> State<T> computedState(@NotNull MutationPolicy<T> policy,
            @NotNull Function0<? extends T> calculation) {
        // The policy is forwarded so ComputedStates can use it to decide whether a recomputed
        // value counts as a change.
        return ComputedStates.computedState(policy, calculation);
    }

    @NotNull
    public static final <T> StateList<T> newStateList() {
        return MutableStates.newStateList();
    }

    @NotNull
    public static final <T> StateList<T> newStateList(@NotNull T... elements) {
        // Varargs: Java packs the elements into one array, and that array is what MutableStates
        // receives.
        return MutableStates.newStateList(elements);
    }

    @NotNull
    public static final <K, V> StateMap<K, V> newStateMap() {
        return MutableStates.newStateMap();
    }

    @NotNull
    public static final <T> MutableState<T> newMutableState(T value, @NotNull MutationPolicy<T> policy) {
        return MutableStates.newMutableState(value, policy);
    }

    public static MutableState newMutableState$default(Object value, MutationPolicy policy, int i, Object o) {
        // Kotlin default-argument bridge. i is the mask of omitted arguments and o is the trailing
        // marker slot; both are forwarded for MutableStates to resolve.
        return MutableStates.newMutableState$default(value, policy, i, o);
    }

    @NotNull
    public static final <T> MutationPolicy<T> alwaysChangedPolicy() {
        // One of three policy factories here, along with identityPolicy and equalityPolicy. Any of
        // them can be passed to newMutableState or computedState.
        return StatePolicies.alwaysChangedPolicy();
    }

    @NotNull
    public static final <T> State<T> produceState(T initial,
            @NotNull Function2<? super ProduceScope<T>, ? super Continuation<? super Unit>, ? extends Object> producer,
            @Nullable Composer composer, int i) {
        // Restart-key-free form. The two overloads below add two single keys or an array of keys,
        // and all three forward composer and i unchanged.
        return ProducedStates.produceState(initial, producer, composer, i);
    }

    @NotNull
    public static final <T> State<T> produceState(T initial, @Nullable Object key1, @Nullable Object key2,
            @NotNull Function2<? super ProduceScope<T>, ? super Continuation<? super Unit>, ? extends Object> producer,
            @Nullable Composer composer, int i) {
        // key1 and key2 may be null and are passed through as is.
        return ProducedStates.produceState(initial, key1, key2, producer, composer, i);
    }

    @NotNull
    public static final <T> State<T> produceState(T initial, @NotNull Object[] keys,
            @NotNull Function2<? super ProduceScope<T>, ? super Continuation<? super Unit>, ? extends Object> producer,
            @Nullable Composer composer, int i) {
        // keys is forwarded as the same array, not a copy made here.
        return ProducedStates.produceState(initial, keys, producer, composer, i);
    }

    @NotNull
    public static final <T> MutationPolicy<T> identityPolicy() {
        return StatePolicies.identityPolicy();
    }

    @NotNull
    public static final <T> State<T> latestState(T value, @Nullable Composer composer, int i) {
        // Forwards the value with the composer arguments. Any tracking of the latest value happens
        // in MutableStates.
        return MutableStates.latestState(value, composer, i);
    }

    @NotNull
    public static final <T> Flow<T> asSharedFlow(@NotNull Function0<? extends T> block) {
        // The block is handed over unevaluated; MutableStates is not involved, only FlowStates.
        return FlowStates.asSharedFlow(block);
    }

    @NotNull
    public static final <T> MutationPolicy<T> equalityPolicy() {
        return StatePolicies.equalityPolicy();
    }

    @NotNull
    public static final <T> StateList<T> toStateList(@NotNull Collection<? extends T> collection) {
        // Builds the list from the given collection through MutableStates.toStateList.
        return MutableStates.toStateList(collection);
    }
}
