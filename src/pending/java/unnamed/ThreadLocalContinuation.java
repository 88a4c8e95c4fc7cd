/*
 * Continuation wrapper that records per-thread context state. The constructor may save a context
 * and value pair in a ThreadLocal and mark threadLocalIsSet. resumeWithResult first hands any pair
 * saved on the current thread back to ThreadContextKt and clears it. It then resumes the delegate
 * with state taken from ThreadContextKt for the delegate's context. In the finally step,
 * tryClearThreadLocal decides whether that state is handed back again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadLocalContinuation<T> extends DelegatingCoroutine<T> {

    public ThreadLocalContinuation(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        // If looking up RootCoroutineContextElement in the given context yields null, the context
        // passed to the superclass is context.H applied to that element, and otherwise the context
        // is used unchanged.
        super(context.c(RootCoroutineContextElement.INSTANCE) == null ? context.H(RootCoroutineContextElement.INSTANCE) : context, continuation);

        // The state is saved only when the continuation's interceptor entry is not a
        // CoroutineDispatcher.
        boolean needThreadLocal = !(continuation.getContext().c(ContinuationInterceptor.v) instanceof CoroutineDispatcher);
        if (needThreadLocal) {
            Object oldValue = ThreadContextKt.c(context, null);
            ThreadContextKt.a(context, oldValue);
            setThreadLocalContext(context, oldValue);
        }
    }

    @NotNull
    private final ThreadLocal<Pair<CoroutineContext, Object>> threadState = new ThreadLocal<>();
    /**
     * Volatile, so that a resume on another thread sees a flag set in the constructor.
     */
    private volatile boolean threadLocalIsSet;

    @Override
    protected void resumeWithResult(@Nullable Object result) {
        // Don't call thread context restore methods if it was not used
        if (threadLocalIsSet) {
            Pair<CoroutineContext, Object> value = threadState.get();
            if (value != null) {
                ThreadContextKt.a(value.component1(), value.component2());
            }

            threadState.remove();
        }

        // The result is converted through ResultUtilsKt with the delegate before being passed on.
        Object state = ResultUtilsKt.a(result, this.delegate);

        Continuation<T> wrappedContinuation = this.delegate;
        CoroutineContext wrappedContext = wrappedContinuation.getContext();
        Object value = ThreadContextKt.c(wrappedContext, null);
        ThreadLocalContinuation<?> threadStateToRecover = null;
        // Only when the value differs from NO_THREAD_ELEMENTS does this look up a
        // ThreadLocalContinuation that may need its state cleared after the resume.
        boolean wasInitialized = value != ThreadContextKt.NO_THREAD_ELEMENTS;
        if (wasInitialized) {
            threadStateToRecover = ThreadContextUtils.g(wrappedContinuation, wrappedContext, value);
        }

        try {
            this.delegate.resumeWith(state);
            Unit unit = Unit.INSTANCE;
        } finally {
            // The value goes back to ThreadContextKt when there is no continuation to recover, or
            // when that continuation reports that its thread-local was not in the cleared state.
            if (threadStateToRecover == null || threadStateToRecover.tryClearThreadLocal()) {
                ThreadContextKt.a(wrappedContext, value);
            }
        }
    }

    /**
     * Always removes this thread's pair. It returns false only when threadLocalIsSet is true and
     * this thread had no pair stored, and true in every other case.
     */
    public final boolean tryClearThreadLocal() {
        boolean threadLocalIsCleared = this.threadLocalIsSet && this.threadState.get() == null;

        threadState.remove();

        return !threadLocalIsCleared;
    }

    /**
     * The flag is set before the pair is stored, so a reader that sees the flag false can skip the
     * ThreadLocal entirely.
     */
    public final void setThreadLocalContext(@NotNull CoroutineContext context, @Nullable Object value) {
        this.threadLocalIsSet = true;
        this.threadState.set(TuplesKt.to(context, value));
    }
}
