/*
 * Forward half of sizeConverter: unboxes a Size2 and puts its height in v1 and its width in v2.
 * SizeToLongConverter packs v1 and v2 back in that same order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class LongToSizeConverter extends Lambda implements Function1 {
    public static final LongToSizeConverter INSTANCE = new LongToSizeConverter();

    LongToSizeConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector2D invoke(long packedValue) {
        return new AnimationVector2D(Size2.getHeight(packedValue), Size2.getWidth(packedValue));
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Size2) value).unboxImpl());
    }
}
