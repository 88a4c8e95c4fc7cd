/*
 * Builds a CancellationException that carries both a message and a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellationExceptionsKt {
    @NotNull
    public static final CancellationException createCancellationException(@Nullable String message, @Nullable Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        // Once set here, even to null, the cause cannot be set again; a second initCause call
        // throws IllegalStateException.
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
