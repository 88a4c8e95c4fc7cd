/*
 * When run, resumes the stored continuation with Unit without dispatching it again, passing along
 * the dispatcher it was given at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

final class ResumeRunnable implements Runnable {

    @NotNull
    private final CoroutineDispatcher scope;
    @NotNull
    private final ResumableContinuation<Unit> continuation;

    public ResumeRunnable(@NotNull CoroutineDispatcher dispatcher, @NotNull ResumableContinuation<? super Unit> continuation) {
        this.scope = dispatcher;
        // The cast narrows the wildcard to Unit, since run only ever passes Unit.INSTANCE.
        this.continuation = (ResumableContinuation<Unit>) continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(scope, Unit.INSTANCE);
    }
}
