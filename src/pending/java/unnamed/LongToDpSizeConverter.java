/*
 * Forward half of dpSizeConverter: unboxes a PackedSize2 and puts its width in v1 and its height
 * in v2. This matches the order DpSizeToLongConverter passes to SizeKt.ofIntPair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class LongToDpSizeConverter extends Lambda implements Function1 {
    public static final LongToDpSizeConverter INSTANCE = new LongToDpSizeConverter();

    LongToDpSizeConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector2D invoke(long packedValue) {
        return new AnimationVector2D(PackedSize2.getWidth(packedValue), PackedSize2.getHeight(packedValue));
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((PackedSize2) value).unboxImpl());
    }
}
