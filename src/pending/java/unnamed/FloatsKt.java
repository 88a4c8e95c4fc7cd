/*
 * Varargs float helpers that fold each extra value into the first with Math.max or Math.min.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class FloatsKt extends ComparisonsBase {
   public static float maxOf(float value, @NotNull float... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      float[] values = other;
      int length = other.length;

      for(int index = 0; index < length; ++index) {
         // Math.max and Math.min carry NaN through, so one NaN anywhere gives NaN; with no extra
         // values the first is returned unchanged, e.g. maxOf(2f) is 2f.
         value = Math.max(value, values[index]);
      }

      return value;
   }

   public static float minOf(float value, @NotNull float... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      float[] values = other;
      int length = other.length;

      for(int index = 0; index < length; ++index) {
         value = Math.min(value, values[index]);
      }

      return value;
   }
}
