/*
 * Cancellation signal raised when pointer input is reset, carrying a fixed message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

final class PointerInputResetException extends CancellationException {
    public PointerInputResetException() {
        super("Pointer input was reset");
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // Captures no frames and stores an empty trace, so each throw is cheap and logs show no
        // stack.
        setStackTrace(new StackTraceElement[0]);
        return (Throwable) this;
    }
}
