/*
 * One shared continuation that runs in the empty coroutine context and ignores any result passed
 * to resumeWith, for callers that must supply a Continuation but need no callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

final class EmptyContinuation implements Continuation<Object> {
    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    @NotNull
    private static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(@NotNull Object result) {}

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyContinuation() {}
}
