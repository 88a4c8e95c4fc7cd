package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A transformation that passes the stream through unchanged.
 */
public final class NonNullStreamTransform<T> implements StreamAdapter<T, TypedPublisher<T>> {

  /**
   * Identity adapter: returns the same stream object it was given.
   */
  @Override
  @NotNull
  public TypedPublisher<T> requireStream(@NotNull TypedPublisher<T> stream) {
    return stream;
  }
}
