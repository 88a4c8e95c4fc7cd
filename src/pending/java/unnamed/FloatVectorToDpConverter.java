/*
 * Backward half of dpConverter: reads the single vector component as a Dp through DpKt.getDp and
 * boxes it. The value leaving the animation has the same type DpToFloatVectorConverter took in.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpKt;

final class FloatVectorToDpConverter extends Lambda implements Function1 {
    public static final FloatVectorToDpConverter INSTANCE = new FloatVectorToDpConverter();

    FloatVectorToDpConverter() {
        super(1);
    }

    public final float invoke(@NotNull AnimationVector1D animationVector1D) {
        return DpKt.getDp(animationVector1D.getValue());
    }

    @Override
    public Object invoke(Object value) {
        return DpKt.boxImpl(invoke((AnimationVector1D) value));
    }
}
