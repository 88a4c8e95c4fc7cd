package unnamed;

import java.util.concurrent.Callable;

/**
 * The interface represents a callable and returns a result.
 */
public interface m8a<T> extends Callable<T> {

  /**
   * Narrows Callable.call so that implementations declare no checked exceptions.
   */
  @Override
  T call();
}
