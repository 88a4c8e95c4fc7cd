/*
 * Deferred coroutine result: await returns whatever awaitInternal gives for the continuation, and
 * getCompleted casts getCompletedInternal's value to T; the constructor passes true as the middle
 * flag alongside the caller's active flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

class DeferredTask<T> extends AbstractCoroutineSubscriber<T> implements Provider3<T> {
    public DeferredTask(@NotNull CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    @Nullable
    public Object await(@NotNull Continuation<? super T> continuation) {
        Object result = awaitInternal(continuation);
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        return result;
    }

    @Override
    public T getCompleted() {
        return (T) getCompletedInternal();
    }
}
