package unnamed;

/**
 * Holds a method that does nothing.
 */
public final class NoOp {
  /**
   * Has no body. Calling it has no effect.
   */
  public static void doNothing() {}
}
