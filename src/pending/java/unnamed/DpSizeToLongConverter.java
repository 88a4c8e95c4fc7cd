/*
 * Backward half of dpSizeConverter: rounds both vector components to integers, packs them with
 * SizeKt.ofIntPair and boxes the long as PackedSize2. Fractions are lost, so an animation heading
 * to 10.6 ends on 11.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.SizeKt;

final class DpSizeToLongConverter extends Lambda implements Function1 {
    public static final DpSizeToLongConverter INSTANCE = new DpSizeToLongConverter();

    DpSizeToLongConverter() {
        super(1);
    }

    public final long invoke(@NotNull AnimationVector2D animationVector2D) {
        return SizeKt.ofIntPair(MathKt.roundToInt(animationVector2D.getV1()), MathKt.roundToInt(animationVector2D.getV2()));
    }

    @Override
    public Object invoke(Object value) {
        return PackedSize2.boxImpl(invoke((AnimationVector2D) value));
    }
}
