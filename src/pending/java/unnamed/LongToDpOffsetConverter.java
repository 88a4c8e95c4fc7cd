/*
 * Forward half of dpOffsetConverter: unboxes an IntSize to its packed long and puts its width in
 * v1 and its height in v2. DpOffsetToLongConverter reads them back in that order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;

final class LongToDpOffsetConverter extends Lambda implements Function1 {
    public static final LongToDpOffsetConverter INSTANCE = new LongToDpOffsetConverter();

    LongToDpOffsetConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector2D invoke(long packedValue) {
        return new AnimationVector2D(IntSize.getWidth(packedValue), IntSize.getHeight(packedValue));
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((IntSize) value).unboxImpl());
    }
}
