/*
 * Holds a single integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class ColorResIds {
   public static final int resId = 2130903043;
}
