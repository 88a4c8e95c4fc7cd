/*
 * AutoValue status pairing a socket State with an optional Error; ofState leaves the error null.
 * Error carries an int code and a cause, which ofCode leaves null. Its factories build a
 * StateError.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SocketStatus {

  public enum State {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
  }

  public abstract State getState();

  @Nullable
  public abstract Error getError();

  public static SocketStatus ofState(State state) {
    return ofStateAndError(state, null);
  }

  public static SocketStatus ofStateAndError(State state, Error error) {
    return new AutoValue_SocketStatus(state, error);
  }

  @AutoValue
  public abstract static class Error {

    public abstract int getCode();

    public abstract Throwable getCause();

    public static Error ofCode(int code) {
      return ofCodeAndCause(code, null);
    }

    public static Error ofCodeAndCause(int code, Throwable throwable) {
      return new StateError(code, throwable);
    }

  }
}
