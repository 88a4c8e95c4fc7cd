/*
 * Backward half of dpOffsetConverter: turns a two-component animation vector into a packed long.
 * Each component is rounded to the nearest integer first, and the result is boxed as IntSize.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;

final class DpOffsetToLongConverter extends Lambda implements Function1 {
    public static final DpOffsetToLongConverter INSTANCE = new DpOffsetToLongConverter();

    DpOffsetToLongConverter() {
        super(1);
    }

    /**
     * roundToInt rounds to the nearest integer, so (3.4, -2.6) packs as (3, -3). It throws on NaN.
     */
    public final long invoke(@NotNull AnimationVector2D animationVector2D) {
        return PackedOffsetKt.packOffset(MathKt.roundToInt(animationVector2D.getV1()), MathKt.roundToInt(animationVector2D.getV2()));
    }

    @Override
    public Object invoke(Object value) {
        return IntSize.boxImpl(invoke((AnimationVector2D) value));
    }
}
