/*
 * Result variant that carries the Throwable from a failed read. The constructor rejects null
 * through Intrinsics, so getReadException never returns null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class FailedResult<T> extends Result<T> {
    @NotNull
    private final Throwable readException;

    public FailedResult(@NotNull Throwable readException) {
        super(null);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }

    @NotNull
    public final Throwable getReadException() {
        return this.readException;
    }
}
