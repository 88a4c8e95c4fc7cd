/*
 * Stores four Dp paddings in start, top, end and bottom terms and resolves left and right from the
 * layout direction. Top and bottom never depend on the direction. Equality, hashing and text
 * output apply the Dp helpers to all four sides.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.DpKt;

public final class PaddingValuesImpl implements PaddingValues {
   private final float start;
   private final float top;
   private final float bottom;
   private final float end;

   /**
    * Parameters come in start, top, end, bottom order, which differs from the field declaration
    * order, so callers pass end before bottom.
    */
   private PaddingValuesImpl(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   /**
    * Public entry taking Kotlin's DefaultConstructorMarker, which is ignored; it forwards to the
    * private constructor.
    */
   public PaddingValuesImpl(float start, float top, float end, float bottom, DefaultConstructorMarker marker) {
      this(start, top, end, bottom);
   }

   @Override
   public float calculateLeftPadding(@NotNull LayoutDirection layoutDirection) {
      // With Ltr, left is start; any other direction makes left the end value. For example, start
      // = 8 and end = 16 give left 8 in Ltr and 16 in Rtl.
      return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
   }

   @Override
   public float calculateTopPadding() {
      return this.top;
   }

   @Override
   public float calculateRightPadding(@NotNull LayoutDirection layoutDirection) {
      // Mirrors calculateLeftPadding: right is end for Ltr and start otherwise.
      return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
   }

   @Override
   public float calculateBottomPadding() {
      return this.bottom;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (!(other instanceof PaddingValuesImpl)) {
         return false;
      } else {
         PaddingValuesImpl that = (PaddingValuesImpl)other;
         return DpKt.areEqual(this.start, that.start) && DpKt.areEqual(this.top, that.top) && DpKt.areEqual(this.end, that.end) && DpKt.areEqual(this.bottom, that.bottom);
      }
   }

   @Override
   public int hashCode() {
      // Hashes the sides in start, top, end, bottom order, the same fields equals compares, so
      // equal instances hash alike.
      return ((DpKt.hash(this.start) * 31 + DpKt.hash(this.top)) * 31 + DpKt.hash(this.end)) * 31 + DpKt.hash(this.bottom);
   }

   @Override
   @NotNull
   public String toString() {
      return "PaddingValues(start=" + DpKt.format(this.start) + ", top=" + DpKt.format(this.top) + ", end=" + DpKt.format(this.end) + ", bottom=" + DpKt.format(this.bottom) + ')';
   }
}
