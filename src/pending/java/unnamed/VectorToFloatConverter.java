/*
 * Backward half of floatConverter: returns the vector's single component as a boxed Float with no
 * rounding. A float round trip through FloatToVectorConverter is therefore exact.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class VectorToFloatConverter extends Lambda<Float> implements Function1<AnimationVector1D, Float> {
    public static final VectorToFloatConverter INSTANCE = new VectorToFloatConverter();

    VectorToFloatConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final Float invoke(@NotNull AnimationVector1D animationVector1D) {
        return Float.valueOf(animationVector1D.getValue());
    }
}
