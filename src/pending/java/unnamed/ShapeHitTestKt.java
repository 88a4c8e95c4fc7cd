/*
 * Tests whether a point falls inside a shape outline. hitTest dispatches on three outline kinds:
 * rectangles get a half-open bounds check, rounded rectangles get bounds plus per-corner ellipse
 * tests, and generic paths are intersected with a tiny square around the point. The two optional
 * Path2 arguments let callers supply scratch paths to reuse; when they are null, fresh paths are
 * created.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.geometry.Rect;

public final class ShapeHitTestKt {
   // True when the corner radii fit inside the width and height of the rounded bounds.
   private static final boolean isWithinBounds(RoundedBounds bounds) {
      boolean fits;
      // Example: with a width of 100, top-left and top-right x radii of 60 each sum to 120, which
      // is more than 100, so the test fails and the caller falls back to a path.
      if (PackedCornerRadius.x(bounds.getTopLeftRadius()) + PackedCornerRadius.x(bounds.getTopRightRadius()) <= bounds.getWidth()
         && PackedCornerRadius.x(bounds.getBottomLeftRadius()) + PackedCornerRadius.x(bounds.getBottomRightRadius()) <= bounds.getWidth()
         && PackedCornerRadius.y(bounds.getTopLeftRadius()) + PackedCornerRadius.y(bounds.getBottomLeftRadius()) <= bounds.getHeight()
         && PackedCornerRadius.y(bounds.getTopRightRadius()) + PackedCornerRadius.y(bounds.getBottomRightRadius()) <= bounds.getHeight()) {
         fits = true;
      } else {
         fits = false;
      }

      return fits;
   }

   /**
    * Throws NoWhenBranchMatchedException for any outline that is not a Rectangle, Rounded or
    * Generic.
    */
   public static final boolean hitTest(@NotNull ShapeOutline $this$hitTest, float x, float y, @Nullable Path2 temporaryDst, @Nullable Path2 temporary) {
      boolean result;
      if ($this$hitTest instanceof ShapeOutline.Rectangle) {
         result = rectContains(((ShapeOutline.Rectangle)$this$hitTest).getBounds(), x, y);
      } else if ($this$hitTest instanceof ShapeOutline.Rounded) {
         result = roundRectContains((ShapeOutline.Rounded)$this$hitTest, x, y, temporaryDst, temporary);
      } else {
         if (!($this$hitTest instanceof ShapeOutline.Generic)) {
            throw new NoWhenBranchMatchedException();
         }

         result = pathContains(((ShapeOutline.Generic)$this$hitTest).getPath(), x, y, temporaryDst, temporary);
      }

      return result;
   }

   private static final boolean pathContains(Path2 path, float x, float y, Path2 temporaryDst, Path2 temporary) {
      // A square 0.01 wide centred on the point; any overlap with the shape counts as a hit, so a
      // point up to 0.005 outside an edge can still hit.
      Rect touchBounds = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
      Path2 touchPath = temporaryDst;
      if (temporaryDst == null) {
         touchPath = PathFactory.create();
      }

      touchPath.addRect(touchBounds);
      Path2 opPath = temporary;
      if (temporary == null) {
         opPath = PathFactory.create();
      }

      opPath.op(path, touchPath, PathOps.Companion.intersect());
      boolean empty = opPath.isEmpty();
      // Both scratch paths are reset so that a caller-supplied pair can be reused for the next
      // test.
      opPath.reset();
      touchPath.reset();
      return !empty;
   }

   private static final boolean rectContains(Rect bounds, float x, float y) {
      boolean contains;
      // Left and top edges are inclusive, right and bottom exclusive: for bounds 0 to 10, x=0 hits
      // and x=10 misses.
      if (bounds.getLeft() <= x && x < bounds.getRight() && bounds.getTop() <= y && y < bounds.getBottom()) {
         contains = true;
      } else {
         contains = false;
      }

      return contains;
   }

   private static final boolean roundRectContains(ShapeOutline.Rounded outline, float x, float y, Path2 temporaryDst, Path2 temporary) {
      Path2 path = temporary;
      RoundedBounds bounds = outline.getRoundedBounds();
      // Points outside the outer bounds miss at once, using the same half-open edges as
      // rectContains.
      if (!(x < bounds.getLeft()) && !(x >= bounds.getRight()) && !(y < bounds.getTop()) && !(y >= bounds.getBottom())) {
         // When the radii do not fit, the path (the caller's temporary or a new one) is passed
         // through transform with the bounds and then tested with pathContains.
         if (!isWithinBounds(bounds)) {
            if (temporary == null) {
               path = PathFactory.create();
            }

            path.transform(bounds);
            return pathContains(path, x, y, temporaryDst, temporary);
         }

         // Each corner's ellipse centre is inset from that corner by the corner's x and y radii.
         float left = bounds.getLeft();
         float topLeftX = PackedCornerRadius.x(bounds.getTopLeftRadius()) + left;
         float top = bounds.getTop();
         float topLeftY = PackedCornerRadius.y(bounds.getTopLeftRadius()) + top;
         float topRightX = bounds.getRight() - PackedCornerRadius.x(bounds.getTopRightRadius());
         float topRightTop = bounds.getTop();
         float topRightY = PackedCornerRadius.y(bounds.getTopRightRadius()) + topRightTop;
         float bottomRightX = bounds.getRight() - PackedCornerRadius.x(bounds.getBottomRightRadius());
         float bottomRightY = bounds.getBottom() - PackedCornerRadius.y(bounds.getBottomRightRadius());
         float bottomLeftY = bounds.getBottom() - PackedCornerRadius.y(bounds.getBottomLeftRadius());
         float bottomLeftLeft = bounds.getLeft();
         float bottomLeftX = PackedCornerRadius.x(bounds.getBottomLeftRadius()) + bottomLeftLeft;
         // The first matching corner region decides, in the order top-left, bottom-left,
         // top-right, bottom-right; any other in-bounds point hits. Example: in a 0 to 100 square
         // with radii of 20, the point (5,5) gives 225/400+225/400 = 1.125, a miss, while (10,10)
         // gives 0.5, a hit.
         return x < topLeftX && y < topLeftY ? isInsideEllipse(x, y, bounds.getTopLeftRadius(), topLeftX, topLeftY)
            : x < bottomLeftX && y > bottomLeftY ? isInsideEllipse(x, y, bounds.getBottomLeftRadius(), bottomLeftX, bottomLeftY)
            : x > topRightX && y < topRightY ? isInsideEllipse(x, y, bounds.getTopRightRadius(), topRightX, topRightY)
            : x > bottomRightX && y > bottomRightY ? isInsideEllipse(x, y, bounds.getBottomRightRadius(), bottomRightX, bottomRightY)
            : true;
      }

      return false;
   }

   /**
    * Ellipse inequality about (cX, cY); points exactly on the boundary count as inside. A zero
    * radius never reaches here, because its corner region, such as x < left + 0, is empty after
    * the bounds check.
    */
   private static final boolean isInsideEllipse(float x, float y, long radii, float cX, float cY) {
      x -= cX;
      y -= cY;
      float radiusX = PackedCornerRadius.x(radii);
      float radiusY = PackedCornerRadius.y(radii);
      return x * x / (radiusX * radiusX) + y * y / (radiusY * radiusY) <= 1.0F;
   }
}
