/*
 * Resumes a waiting continuation with the job's final result once onCancelled is invoked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;

final class ContinuationResumeHandler<T> extends CancelHandler {
    @NotNull
    private final CancellableContinuation<T> continuation;

    public ContinuationResumeHandler(@NotNull CancellableContinuation<? super T> continuation) {
        this.continuation = (CancellableContinuation<T>) continuation;
    }

    @Override
    public void onCancelled(@Nullable Throwable cause) {
        // The cause argument is not used, and the outcome comes from the job's state instead. A
        // state that is not CompletedExceptionally is unwrapped and passed on as a success. An
        // exceptional state resumes the continuation as a failure with its stored cause.
        Object state = getJob().getState();
        if (!(state instanceof CompletedExceptionally)) {
            this.continuation.resumeWith(Result.constructorImpl(CompletionStateKt.unwrapState(state)));
            return;
        }
        CancellableContinuation<T> cancellableContinuation = this.continuation;
        Result.Companion companion = Result.Companion;
        Throwable failure = ((CompletedExceptionally) state).cause;
        cancellableContinuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(failure)));
    }
}
