/*
 * Backward half of intOffsetConverter: packs both vector components, as floats and without
 * rounding, into one long with FloatPairUtils.packFloats. The long is boxed as Duration, whose
 * getX and getY unpack it again in LongToIntOffsetConverter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IntOffsetToLongConverter extends Lambda implements Function1 {
    public static final IntOffsetToLongConverter INSTANCE = new IntOffsetToLongConverter();

    IntOffsetToLongConverter() {
        super(1);
    }

    public final long invoke(@NotNull AnimationVector2D animationVector2D) {
        return FloatPairUtils.packFloats(animationVector2D.getV1(), animationVector2D.getV2());
    }

    @Override
    public Object invoke(Object value) {
        return Duration.boxImpl(invoke((AnimationVector2D) value));
    }
}
