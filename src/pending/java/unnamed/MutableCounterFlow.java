/*
 * Flow that can also be written to. Values go in through the boolean-returning tryEmit or the
 * suspending emit, getSubscriptionCount exposes subscribers as a StateFlow, and a clearBuffer
 * operation sits alongside them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableCounterFlow<T> extends AsyncFlow<T>, FlowCollector<T> {

    boolean tryEmit(T value);

    @NotNull
    StateFlow<Integer> getSubscriptionCount();

    @Override
    @Nullable
    Object emit(T value, @NotNull Continuation<? super Unit> continuation);

    void clearBuffer();
}
