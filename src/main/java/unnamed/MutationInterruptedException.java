package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

/** Signals that a mutation was interrupted; carries no stack trace. */
final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    @NotNull
    public Throwable fillInStackTrace() {
        // An empty trace skips the costly stack capture, since this exception is used for control
        // flow in cancellation.
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable)this;
    }
}
