/*
 * Coroutine that runs as a scoped child in the given context and, once done, hands its result to
 * the caller's continuation held in delegate. getCallerFrame returns that delegate when it is a
 * stack frame, so frame walking carries on into the caller. Both completion and resume first turn
 * the state into a result with recoverResult, then resume the delegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;

public class DelegatingCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {

    @NotNull
    public final Continuation<T> delegate;

    public DelegatingCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        super(context, true, true);
        this.delegate = (Continuation<T>) continuation;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    @Nullable
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    protected void afterCompletion(@Nullable Object state) {
        Continuation<T> continuation = this.delegate;
        // After completion the delegate is resumed through its intercepted form with
        // resumeCancellableWith, where afterResume calls resumeWith on it directly.
        CancellableResumes.resumeCancellableWith(ContinuationIntercepts.intercepted(continuation), CompletionStates.recoverResult(state, continuation), null, 2, null);
    }

    @Override
    protected void afterResume(@Nullable Object result) {
        Continuation<T> continuation = this.delegate;
        continuation.resumeWith(CompletionStates.recoverResult(result, continuation));
    }
}
