/*
 * Backward half of offsetConverter: wraps each vector component as a Dp, packs the pair into one
 * long with DpOffsetKt.pack and boxes it as DpOffset. The components stay floats, so no rounding
 * happens on the way back.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpOffset;

final class OffsetToLongConverter extends Lambda implements Function1 {
    public static final OffsetToLongConverter INSTANCE = new OffsetToLongConverter();

    OffsetToLongConverter() {
        super(1);
    }

    public final long invoke(@NotNull AnimationVector2D animationVector2D) {
        return DpOffsetKt.pack(DpKt.getDp(animationVector2D.getV1()), DpKt.getDp(animationVector2D.getV2()));
    }

    @Override
    public Object invoke(Object value) {
        return DpOffset.boxImpl(invoke((AnimationVector2D) value));
    }
}
