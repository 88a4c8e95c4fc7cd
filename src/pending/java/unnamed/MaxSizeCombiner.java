/*
 * Presents two intrinsic measurables as one, reporting for each min and max intrinsic width and
 * height the larger of the two values. Both are always asked, with the same scope and, for
 * heights, the same direction. Equality and hashing depend on which operand is first and which is
 * second, so the combination of a and b is not equal to that of b and a.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

final class MaxSizeCombiner implements IntrinsicMeasurable {
   @NotNull
   private final IntrinsicMeasurable second;
   @NotNull
   private final IntrinsicMeasurable first;

   public MaxSizeCombiner(@NotNull IntrinsicMeasurable first, @NotNull IntrinsicMeasurable second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public int getMinIntrinsicWidth(@NotNull IntrinsicMeasureScope scope) {
      // For example, if first reports 40 and second 60, the combined min intrinsic width is 60.
      return Math.max(this.first.getMinIntrinsicWidth(scope), this.second.getMinIntrinsicWidth(scope));
   }

   @Override
   public int getMinIntrinsicHeight(@NotNull IntrinsicMeasureScope scope, @NotNull MeasureDirection direction) {
      return Math.max(this.first.getMinIntrinsicHeight(scope, direction), this.second.getMinIntrinsicHeight(scope, direction));
   }

   @Override
   public int getMaxIntrinsicWidth(@NotNull IntrinsicMeasureScope scope) {
      return Math.max(this.first.getMaxIntrinsicWidth(scope), this.second.getMaxIntrinsicWidth(scope));
   }

   @Override
   public int getMaxIntrinsicHeight(@NotNull IntrinsicMeasureScope scope, @NotNull MeasureDirection direction) {
      return Math.max(this.first.getMaxIntrinsicHeight(scope, direction), this.second.getMaxIntrinsicHeight(scope, direction));
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxSizeCombiner)) {
         return false;
      } else {
         MaxSizeCombiner that = (MaxSizeCombiner)other;
         // Compares operands position by position, first with first and second with second.
         return Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second);
      }
   }

   @Override
   public int hashCode() {
      int firstHash = this.first.hashCode();
      // Adding second's hash times 31 to first's usually changes the result when the two operands
      // are swapped, matching the order-dependent equals.
      return firstHash + this.second.hashCode() * 31;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints as "(a ∪ b)", with each operand's own toString.
      return "(" + this.first + " \u222a " + this.second + ')';
   }
}
