/*
 * Holds eight shared animation vectors: for each size from 1 to 4 dimensions, one filled with
 * positive infinity and one with negative infinity. All are built once in the static initializer,
 * and the getters return the same instances on every call. It also builds Float Animatable objects
 * through createRange, with createRangeDefault filling in the second float when its mask asks for
 * it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;

public final class FloatBounds {
   @NotNull
   private static final AnimationVector1D NEGATIVE_INFINITY_1D;
   @NotNull
   private static final AnimationVector2D NEGATIVE_INFINITY_2D;
   @NotNull
   private static final AnimationVector3D NEGATIVE_INFINITY_3D;
   @NotNull
   private static final AnimationVector4D NEGATIVE_INFINITY_4D;
   @NotNull
   private static final AnimationVector1D POSITIVE_INFINITY_1D;
   @NotNull
   private static final AnimationVector2D POSITIVE_INFINITY_2D;
   @NotNull
   private static final AnimationVector3D POSITIVE_INFINITY_3D;
   @NotNull
   private static final AnimationVector4D POSITIVE_INFINITY_4D;

   static {
      POSITIVE_INFINITY_1D = AnimationVectors.create1D(Float.POSITIVE_INFINITY);
      POSITIVE_INFINITY_2D = AnimationVectors.create2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
      POSITIVE_INFINITY_3D = AnimationVectors.create3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
      POSITIVE_INFINITY_4D = AnimationVectors.create4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
      NEGATIVE_INFINITY_1D = AnimationVectors.create1D(Float.NEGATIVE_INFINITY);
      NEGATIVE_INFINITY_2D = AnimationVectors.create2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
      NEGATIVE_INFINITY_3D = AnimationVectors.create3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
      NEGATIVE_INFINITY_4D = AnimationVectors.create4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   }

   /**
    * Mask bit 2 replaces endInclusive with 0.01F; other bits are ignored, as is marker. For
    * example, createRangeDefault(5F, 99F, 2, null) calls createRange(5F, 0.01F), while mask 0
    * keeps 99F.
    */
   public static Animatable createRangeDefault(float start, float endInclusive, int mask, Object marker) {
      if ((mask & 2) != 0) {
         endInclusive = 0.01F;
      }

      return createRange(start, endInclusive);
   }

   @NotNull
   public static final Animatable<Float, AnimationVector1D> createRange(float start, float endInclusive) {
      // start becomes the initial value, and endInclusive goes in the slot after the Float
      // converter. The trailing 8 and null follow the same mask-and-marker pattern as
      // createRangeDefault, where 8 flags the fourth argument, the null before it, as defaulted.
      return new Animatable<>(start, VectorConverters.getFloatConverter(SingletonHolder.INSTANCE), endInclusive, null, 8, null);
   }

   @NotNull
   public static final AnimationVector1D getNegativeInfinity1D() {
      return NEGATIVE_INFINITY_1D;
   }

   @NotNull
   public static final AnimationVector2D getNegativeInfinity2D() {
      return NEGATIVE_INFINITY_2D;
   }

   @NotNull
   public static final AnimationVector3D getNegativeInfinity3D() {
      return NEGATIVE_INFINITY_3D;
   }

   @NotNull
   public static final AnimationVector4D getNegativeInfinity4D() {
      return NEGATIVE_INFINITY_4D;
   }

   @NotNull
   public static final AnimationVector1D getPositiveInfinity1D() {
      return POSITIVE_INFINITY_1D;
   }

   @NotNull
   public static final AnimationVector2D getPositiveInfinity2D() {
      return POSITIVE_INFINITY_2D;
   }

   @NotNull
   public static final AnimationVector3D getPositiveInfinity3D() {
      return POSITIVE_INFINITY_3D;
   }

   @NotNull
   public static final AnimationVector4D getPositiveInfinity4D() {
      return POSITIVE_INFINITY_4D;
   }
}
