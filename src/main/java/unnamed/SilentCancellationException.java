package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

final class SilentCancellationException extends CancellationException {

  public SilentCancellationException() {
  }

  /**
   * Returns this exception without recording a stack trace.
   */
  @NotNull
  @Override
  public Throwable fillInStackTrace() {
    // Leaves an empty trace, so creating and throwing this exception stays cheap.
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
