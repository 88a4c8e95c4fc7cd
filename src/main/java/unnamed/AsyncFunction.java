package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A function from {@code I} to {@code O} that returns its results asynchronously.
 */
@FunctionalInterface
public interface AsyncFunction<I, O> {

  /**
   * Applies this function to the given input.
   *
   * @param input The value to apply the function to.
   * @return A {@code ListenableFuture} that holds the result of the function
   */
  ListenableFuture<O> apply(final I input) throws Exception;
}
