/*
 * Provides a static method that does nothing when called.
 */
package unnamed;

public final class EmptyActions {

  public static void noop() {
    // no-op
  }

}
