/*
 * Holds two fixed integer resource identifiers as public constants.
 */
package unnamed;

public final class ResourceIds21 {
  public static final int firstResId = 2130969459;

  public static final int secondResId = 2130969462;
}
