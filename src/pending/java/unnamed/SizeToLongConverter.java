/*
 * Backward half of sizeConverter: packs v1 and v2, still as floats, into one long with
 * GeometryKt.packOffset. The result is boxed as Size2 for LongToSizeConverter to unbox again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SizeToLongConverter extends Lambda implements Function1 {
    public static final SizeToLongConverter INSTANCE = new SizeToLongConverter();

    SizeToLongConverter() {
        super(1);
    }

    public final long invoke(@NotNull AnimationVector2D animationVector2D) {
        return GeometryKt.packOffset(animationVector2D.getV1(), animationVector2D.getV2());
    }

    @Override
    public Object invoke(Object value) {
        return Size2.boxImpl(invoke((AnimationVector2D) value));
    }
}
