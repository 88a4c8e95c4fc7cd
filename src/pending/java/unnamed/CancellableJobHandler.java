/*
 * A cancellation handler that, when invoked, resumes the wrapped continuation with the value
 * continuation.getResult derives from getCurrentJob(). The throwable passed to invoke is never
 * read.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.CancellableContinuation;

public final class CancellableJobHandler extends CancelHandler {

    @NotNull
    public final CancellableContinuation<?> continuation;

    public CancellableJobHandler(@NotNull CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void invoke(@Nullable Throwable throwable) {
        CancellableContinuation<?> cancellableContinuation = this.continuation;
        cancellableContinuation.resumeWith(cancellableContinuation.getResult(getCurrentJob()));
    }
}
