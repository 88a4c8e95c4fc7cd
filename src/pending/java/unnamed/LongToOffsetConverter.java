/*
 * Forward half of offsetConverter: unboxes a DpOffset to its packed long and puts its x and y in
 * v1 and v2. OffsetToLongConverter turns these back into Dp values and repacks them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpOffset;

final class LongToOffsetConverter extends Lambda implements Function1 {
    public static final LongToOffsetConverter INSTANCE = new LongToOffsetConverter();

    LongToOffsetConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector2D invoke(long packedValue) {
        return new AnimationVector2D(DpOffset.getX(packedValue), DpOffset.getY(packedValue));
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((DpOffset) value).unboxImpl());
    }
}
