package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds an optional {@link Starter} and starts cancellable operations through it.
 */
public final class CancelableRequestHolder {

  /**
   * Interface definition for an operation that can be started and later cancelled.
   */
  public interface Starter {

    /**
     * Start an operation. Will return a {@link Cancellable} that can be used to cancel the
     * operation.
     *
     * @param requestId some identifier for the operation.
     * @param timeout timeout for the operation.
     */
    @NotNull
    Cancellable start(int requestId, long timeout);
  }

  /**
   * Interface definition for operation that can be cancelled.
   */
  public interface Cancellable {

    void cancel();
  }

  @Nullable
  private Starter starter;

  /**
   * Never returns null; with no starter set, or a null result from it, a shared no-op cancellable
   * comes back.
   */
  @NotNull
  public final Cancellable start(int requestId, long timeout) {
    Cancellable cancellable = null;
    if (starter != null) {
      cancellable = starter.start(requestId, timeout);
    }

    return (cancellable != null) ? cancellable : NoOpCancellable.INSTANCE;
  }

  /**
   * Passing null turns later start calls into no-ops.
   */
  public final void setStarter(@Nullable Starter starter) {
    this.starter = starter;
  }
}
