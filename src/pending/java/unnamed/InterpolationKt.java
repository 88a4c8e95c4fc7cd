/*
 * Static helpers around FloatInterpolator. lerpWithPivot first asks the interpolator for a pivot
 * from the fraction and both endpoints, then passes that pivot to valueAt. The other two wrap the
 * interpolator as VectorMath or as a VectorizedFloatSpec.
 */
package unnamed;

import android.animation.TypeConverter;
import org.jetbrains.annotations.NotNull;

public final class InterpolationKt {
   public static final float lerpWithPivot(FloatInterpolator interpolator, float fraction, float v1, float v2) {
      return interpolator.valueAt(interpolator.pivotFor(fraction, v1, v2), fraction, v1, v2);
   }

   public static final VectorMath toVectorMath(FloatInterpolator interpolator, TypeConverter typeConverter) {
      return interpolator.toVectorMath(typeConverter);
   }

   @NotNull
   public static final VectorizedFloatSpec createVectorizedSpec(FloatInterpolator interpolator, @NotNull TypeConverter typeConverter) {
      return new VectorizedFloatSpec<>(interpolator);
   }
}
