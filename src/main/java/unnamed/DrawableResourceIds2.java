/*
 * Groups four int constants, named as drawable ids, for other code to reference.
 */
package unnamed;

public final class DrawableResourceIds2 {
   public static final int firstDrawableId = 2131230861;
   public static final int secondDrawableId = 2131230862;
   public static final int thirdDrawableId = 2131231110;
   public static final int fourthDrawableId = 2131231111;
}
