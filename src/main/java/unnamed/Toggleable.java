package unnamed;

/**
 * Exposes an on or off state to callers.
 */
public interface Toggleable {

  /**
   * Indicates whether the object is enabled/disabled.
   *
   * @return true, if the object is enabled, false otherwise
   */
  boolean isEnabled();

}
