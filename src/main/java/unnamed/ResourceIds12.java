/*
 * Holds a single int constant named as a dimension resource id.
 */
package unnamed;

public final class ResourceIds12 {
   public static final int dimenRes = 2131166095;
}
