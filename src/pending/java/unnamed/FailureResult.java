/*
 * A Result variant that carries the throwable a computation failed with, and passes null to the
 * Result constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class FailureResult<T> extends Result<T> {
    @NotNull
    private final Throwable exception;

    public FailureResult(@NotNull Throwable finalException) {
        // Java requires the super call to come first, so the null check on the throwable runs
        // after it.
        super(null);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }

    @NotNull
    public final Throwable getException() {
        return this.exception;
    }
}
