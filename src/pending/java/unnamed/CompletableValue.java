/*
 * A BaseJob whose outcome is set from outside through complete or completeExceptionally, and read
 * back through getCompleted or await.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CompletableValue<T> extends BaseJob implements CompletableResult<T> {
    public CompletableValue(@Nullable Job parent) {
        super(true);
        // Links this job to parent, which is Nullable here, so a standalone value is allowed.
        initParentJob(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getCompleted() {
        return (T) getCompletedInternal();
    }

    @Override
    @Nullable
    public Object await(@NotNull SuspendContinuation<? super T> continuation) {
        Object result = awaitInternal((SuspendContinuation) continuation);
        SuspendIntrinsics.getCoroutineSuspended();
        return result;
    }

    @Override
    public boolean complete(T value) {
        return makeCompleting(value);
    }

    @Override
    public boolean completeExceptionally(@NotNull Throwable exception) {
        // The exception is stored wrapped in ExceptionalCompletion, whereas complete passes the
        // value itself.
        return makeCompleting(new ExceptionalCompletion(exception, false, 2, null));
    }

    @Override
    public boolean onCancelComplete() {
        return true;
    }
}
