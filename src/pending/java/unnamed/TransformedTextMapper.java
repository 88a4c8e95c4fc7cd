/*
 * Maps positions into a text layout, optionally moving them first between two sets of layout
 * coordinates. The layout is fixed at construction, while primaryTransform and secondaryTransform
 * are set later and may be null or detached. Every mapping checks attachment when it is called
 * and, if either set is missing, leaves the position unchanged or uses a zero rectangle.
 * toTextOffset and isWithinLine chain transformOffset, then applyPrimaryTransform, then a layout
 * query.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformedTextMapper {
   @NotNull
   private final TextLayoutResult layout;
   @Nullable
   private LayoutCoordinates primaryTransform;
   @Nullable
   private LayoutCoordinates secondaryTransform;

   public TransformedTextMapper(@NotNull TextLayoutResult layout) {
      this.layout = layout;
   }

   @Nullable
   public final LayoutCoordinates getSecondaryTransform() {
      return this.secondaryTransform;
   }

   public final void setSecondaryTransform(@Nullable LayoutCoordinates coordinates) {
      this.secondaryTransform = coordinates;
   }

   @Nullable
   public final LayoutCoordinates getPrimaryTransform() {
      return this.primaryTransform;
   }

   public final void setPrimaryTransform(@Nullable LayoutCoordinates coordinates) {
      this.primaryTransform = coordinates;
   }

   /**
    * Picks the rectangle for gub.a: ug6.a of secondary against primary when primary is attached
    * and secondary is set, otherwise Rect.Zero, which also covers a detached primary and a null
    * result.
    */
   private final long transformOffset(long offset) {
      LayoutCoordinates primary = this.primaryTransform;
      Rect boundsInRoot;
      if (primary != null) {
         if (primary.isAttached()) {
            LayoutCoordinates secondary = this.secondaryTransform;
            boundsInRoot = null;
            if (secondary != null) {
               boundsInRoot = ug6.a(secondary, primary, false, 2, null);
            }
         } else {
            boundsInRoot = Rect.Companion.getZero();
         }

         if (boundsInRoot == null) {
            boundsInRoot = Rect.Companion.getZero();
         }
      } else {
         boundsInRoot = Rect.Companion.getZero();
      }

      return gub.a(offset, boundsInRoot);
   }

   /**
    * Default-argument entry point: bit 2 of mask means the caller left out transformed, which then
    * defaults to true; marker is ignored.
    */
   public static int toTextOffset$default(TransformedTextMapper mapper, long offset, boolean transformed, int mask, Object marker) {
      if ((mask & 2) != 0) {
         transformed = true;
      }

      return mapper.toTextOffset(offset, transformed);
   }

   /**
    * With transformed false the offset skips transformOffset, but it still goes through
    * applyPrimaryTransform before the layout query.
    */
   public final int toTextOffset(long offset, boolean transformed) {
      if (transformed) {
         offset = this.transformOffset(offset);
      }

      long textOffset = this.applyPrimaryTransform(offset);
      return this.layout.x(textOffset);
   }

   @NotNull
   public final TextLayoutResult getLayout() {
      return this.layout;
   }

   /**
    * Always applies transformOffset, unlike toTextOffset. It then finds the line for v88.p of the
    * position and returns true when v88.o lies within that line's s to t range, both ends
    * included.
    */
   public final boolean isWithinLine(long offset) {
      long textOffset = this.applyPrimaryTransform(this.transformOffset(offset));
      int line = this.layout.r(v88.p(textOffset));
      return v88.o(textOffset) >= this.layout.s(line) && v88.o(textOffset) <= this.layout.t(line);
   }

   /**
    * Converts only when both coordinates are set and attached, by calling primary.w with
    * secondary; if either is null or detached, the offset comes back unchanged.
    */
   public final long applyPrimaryTransform(long offset) {
      LayoutCoordinates primary = this.primaryTransform;
      if (primary != null) {
         LayoutCoordinates attachedSecondary = null;
         if (!primary.isAttached()) {
            primary = null;
         }
         if (primary != null) {
            LayoutCoordinates secondary = this.secondaryTransform;
            if (secondary != null) {
               if (secondary.isAttached()) {
                  attachedSecondary = secondary;
               }
               if (attachedSecondary != null) {
                  offset = primary.w(attachedSecondary, offset);
               }
            }
         }
      }
      return offset;
   }

   /**
    * Same checks as applyPrimaryTransform with the roles swapped, calling secondary.w with
    * primary; both must be attached for any change.
    */
   public final long applyInverseTransform(long offset) {
      LayoutCoordinates primary = this.primaryTransform;
      if (primary != null) {
         LayoutCoordinates attachedSecondary = null;
         if (!primary.isAttached()) {
            primary = null;
         }
         if (primary != null) {
            LayoutCoordinates secondary = this.secondaryTransform;
            if (secondary != null) {
               if (secondary.isAttached()) {
                  attachedSecondary = secondary;
               }
               if (attachedSecondary != null) {
                  offset = attachedSecondary.w(primary, offset);
               }
            }
         }
      }
      return offset;
   }
}
