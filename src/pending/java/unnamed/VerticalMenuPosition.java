/*
 * Places a popup vertically by lining up one alignment point in the anchor with one in the popup,
 * then shifting by a fixed offset. Only the anchor's top and height, the popup height and the
 * three fields enter the result. equals, hashCode and toString cover all three fields, so two
 * positioners with the same alignments and offset are interchangeable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalMenuPosition implements PopupPositioner {
   @NotNull
   private final Alignments.Vertical menuAlignment;
   @NotNull
   private final Alignments.Vertical anchorAlignment;
   private final int offset;

   public VerticalMenuPosition(@NotNull Alignments.Vertical menuAlignment, @NotNull Alignments.Vertical anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   @Override
   public int calculatePosition(@NotNull IntBounds anchorBounds, long windowSize, int popupHeight) {
      int anchorOffset = this.anchorAlignment.align(0, anchorBounds.getHeight());
      // Negated so the popup's own alignment point, not its top edge, lands on the anchor point.
      int menuOffset = -this.menuAlignment.align(0, popupHeight);
      return anchorBounds.getTop() + anchorOffset + menuOffset + this.offset;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalMenuPosition)) {
         return false;
      } else {
         VerticalMenuPosition that = (VerticalMenuPosition)other;
         if (!Intrinsics.areEqual(this.menuAlignment, that.menuAlignment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.anchorAlignment, that.anchorAlignment)) {
            return false;
         } else {
            return this.offset == that.offset;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with the usual multiply-by-31 step.
      int result = this.menuAlignment.hashCode();
      result = result * 31 + this.anchorAlignment.hashCode();
      return result * 31 + this.offset;
   }

   @Override
   @NotNull
   public String toString() {
      return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
   }
}
