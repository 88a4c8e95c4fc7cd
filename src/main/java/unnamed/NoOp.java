package unnamed;

/**
 * Holds a method that does nothing.
 */
public final class NoOp {
  /**
   * Has no body. Calling it has no effect.
   * Intentionally empty so it can stand in wherever a callback is required.
   */
  public static void doNothing() {}
}
