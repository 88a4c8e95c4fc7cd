package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the value out of a LazyValueHolder for callers.
 */
public interface StateReader {
  /**
   * Returns the value provided by the given holder.
   */
  public <T > T read(@NotNull LazyValueHolder<T> $receiver);
}
