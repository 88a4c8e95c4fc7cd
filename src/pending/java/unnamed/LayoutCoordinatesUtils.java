/*
 * Moves a bounds object into another coordinate space using two Alignment2 instances.
 */
package unnamed;

public final class LayoutCoordinatesUtils {
   public static final CategoryList transformBounds(Alignment2 $this$transformBounds, Alignment2 ancestor, CategoryList bounds) {
      return transformBoundsInternal($this$transformBounds, ancestor, bounds);
   }

   private static final CategoryList transformBoundsInternal(Alignment2 $this$transformBoundsInternal, Alignment2 ancestor, CategoryList bounds) {
      // Asks the receiver for localBoundingBoxOf(ancestor) without clipping, then translates
      // bounds by that box's top-left.
      return bounds.translate($this$transformBoundsInternal.localBoundingBoxOf(ancestor, false).getTopLeft());
   }
}
