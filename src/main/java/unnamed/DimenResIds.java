/*
 * Exposes one integer resource identifier as a compile-time static constant.
 */
package unnamed;

public final class DimenResIds {
   public static final int resId = 2130970248;
}
