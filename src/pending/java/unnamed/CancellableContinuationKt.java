/*
 * Helpers for obtaining a CancellableContinuationImpl and attaching cancel handlers to one.
 * getOrCreateCancellable reuses the instance a DispatchedContinuation already holds when that
 * instance is reusable, and otherwise builds a new one. Both handler helpers accept only
 * CancellableContinuationImpl receivers and throw for anything else.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;

public final class CancellableContinuationKt {
    /**
     * Wraps the handle in DisposeOnCancel and goes through attachCancelHandler, so the same type
     * restriction applies.
     */
    public static final void installCancelHandler(@NotNull CancellableContinuation<?> cancellableContinuation, @NotNull DisposableHandle disposableHandle) {
        attachCancelHandler(cancellableContinuation, new DisposeOnCancel(disposableHandle));
    }

    @NotNull
    public static final <T> CancellableContinuationImpl<T> getOrCreateCancellable(@NotNull Continuation<? super T> $this$cancellable) {
        CancellableContinuationImpl cancellableContinuationImpl;
        // Continuations that are not DispatchedContinuation never reuse anything: they get a new
        // instance in mode 1.
        if (!($this$cancellable instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>($this$cancellable, 1);
        }
        // A cached instance is returned only if it is non-null and isReusable(). A null or
        // non-reusable one falls through to a new instance in mode 2.
        CancellableContinuationImpl p = ((DispatchedContinuation) $this$cancellable).getReusableCancellable();
        if (p != null) {
            if (!p.isReusable()) {
                cancellableContinuationImpl = null;
            } else {
                cancellableContinuationImpl = p;
            }
            CancellableContinuationImpl it = cancellableContinuationImpl;
            if (it != null) {
                return it;
            }
        }
        return new CancellableContinuationImpl<>($this$cancellable, 2);
    }

    public static final <T> void attachCancelHandler(@NotNull CancellableContinuation<? super T> $this$attachCancelHandler, @NotNull CancelHandler handler) {
        // Receivers that are not CancellableContinuationImpl throw UnsupportedOperationException
        // before the handler is attached.
        if (!($this$attachCancelHandler instanceof CancellableContinuationImpl)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        }
        ((CancellableContinuationImpl) $this$attachCancelHandler).attachHandler(handler);
    }
}
