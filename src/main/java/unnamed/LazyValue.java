/*
 * Exposes a value through getValue, and isInitialized reports whether it has been initialized.
 */
package unnamed;

public interface LazyValue<T> {

  T getValue();

  boolean isInitialized();
}
