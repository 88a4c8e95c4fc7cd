/*
 * Passes a cause to the continuation's a at most once. invoke flips an atomic flag from 0 to 1,
 * and only the call that wins does so, however many callers or threads invoke it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.CancellableContinuation;

final class InvokeOnceHandler extends CompletionHandler {
    /**
     * newUpdater finds the field by this exact name, so renaming the field breaks class
     * initialization.
     */
    private static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    @NotNull
    private final CancellableContinuation continuation;

    public InvokeOnceHandler(@NotNull CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.continuation.a(cause);
        }
    }
}
