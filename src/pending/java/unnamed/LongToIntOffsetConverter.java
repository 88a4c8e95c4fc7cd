/*
 * Forward half of intOffsetConverter: unboxes a Duration and puts its x in v1 and its y in v2.
 * IntOffsetToLongConverter packs them back from those same positions.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class LongToIntOffsetConverter extends Lambda implements Function1 {
    public static final LongToIntOffsetConverter INSTANCE = new LongToIntOffsetConverter();

    LongToIntOffsetConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector2D invoke(long packedValue) {
        return new AnimationVector2D(Duration.getX(packedValue), Duration.getY(packedValue));
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Duration) value).unboxImpl());
    }
}
