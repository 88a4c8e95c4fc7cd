/*
 * Singleton continuation that must not be used. Reading its context or resuming it throws
 * IllegalStateException with the same message that toString returns. Code holding it has to
 * recognise it before calling either method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements SuspendContinuation<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    @NotNull
    public ExecutionContext getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    @NotNull
    public String toString() {
        return "This continuation is already complete";
    }

    private CompletedContinuation() {
    }
}
