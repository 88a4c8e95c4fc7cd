/*
 * Runs a suspending function under a given context on the caller's thread, and wraps flow
 * collectors for that context. withContextUndispatched installs the context's thread elements and
 * starts the function with a StackFrameContinuation that resumes completion. It restores the prior
 * thread state before returning either the result or the suspension marker. The $default variant
 * fills in the thread elements when bit 4 of mask is set, and flowOnContext wraps a collector
 * unless it is a SendingCollector or NopCollector.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineUtils2 {
    @Nullable
    public static final <T, V> Object withContextUndispatched(@NotNull SlotTable context, V value, @NotNull Object countOrElement, @NotNull Function2<? super V, ? super Continuation<? super T>, ? extends Object> function2, @NotNull Continuation<? super T> completion) {
        // The old state must be handed back to restoreThreadContext; the finally block does this
        // even if starting the function throws.
        Object oldState = ThreadContextKt.updateThreadContext(context, countOrElement);

        Object result;
        try {
            StackFrameContinuation coroutine = new StackFrameContinuation<>(completion, context);
            // Plain lambdas start through startUninterceptedOrReturn, while a function that is
            // already a continuation implementation is called directly as a two-argument function.
            if (!(function2 instanceof BaseContinuationImpl)) {
                result = CoroutineIntrinsicsKt.startUninterceptedOrReturn(function2, value, coroutine);
            } else {
                result = ((Function2) TypeChecks.castToFunctionOfArity(function2, 2)).invoke(value, coroutine);
            }
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldState);
        }

        // Only a suspended start is reported to the debug probes; an immediate result is returned
        // without that step.
        if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
            CoroutineDebugProbes.probeCoroutineSuspended(completion);
        }

        return result;
    }

    public static Object withContextUndispatched$default(SlotTable context, Object value, Object countOrElement, Function2 function2, Continuation completion, int mask, Object handler) {
        // Bit 4 marks countOrElement as omitted. Example: with mask 4 it is replaced by
        // threadContextElements(context); no other bit is checked.
        if ((mask & 4) != 0) {
            countOrElement = ThreadContextKt.threadContextElements(context);
        }

        return withContextUndispatched(context, value, countOrElement, function2, completion);
    }

    private static final <T> FlowCollector<T> wrapCollector(FlowCollector<? super T> flowCollector, SlotTable slotTable) {
        // Sending and no-op collectors come back unchanged; any other collector is wrapped in an
        // UndispatchedContextCollector bound to slotTable.
        return !(flowCollector instanceof SendingCollector) && !(flowCollector instanceof NopCollector) ? (FlowCollector)(new UndispatchedContextCollector(flowCollector, slotTable)) : (FlowCollector)flowCollector;
    }

    public static final <T> FlowCollector<T> flowOnContext(FlowCollector<? super T> flowCollector, SlotTable slotTable) {
        return wrapCollector(flowCollector, slotTable);
    }

}
