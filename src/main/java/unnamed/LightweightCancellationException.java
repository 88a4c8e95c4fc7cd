/*
 * Message-less cancellation exception that records an empty stack trace instead of capturing one,
 * so creating and throwing it costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

final class LightweightCancellationException extends CancellationException {
    public LightweightCancellationException() {
        super(null);
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
