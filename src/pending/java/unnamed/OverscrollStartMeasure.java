/*
 * Layout step that measures its child and reports a size smaller by extraSize on each axis, where
 * extraSize is j0 of twice the edge shadow offset in dp. The child is placed through
 * OverscrollStartPlacement.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.DpKt;

final class OverscrollStartMeasure extends Lambda implements TriFunction {
    public static final OverscrollStartMeasure INSTANCE = new OverscrollStartMeasure();

    OverscrollStartMeasure() {
        // Arity 3 matches the three arguments of invoke below.
        super(3);
    }

    @NotNull
    public final ItemSizeProvider measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long constraints) {
        Placeable placeable = measurable.J(constraints);
        int extraSize = measureScope.j0(DpKt.getDp(EdgeShadowModifiers.getShadowOffset() * 2));
        // Example: if extraSize is 16 and r0() and o0() return 100 and 50, the reported size is
        // 84x34, which goes negative when extraSize exceeds them.
        return MeasureScopeKt.layout(measureScope, placeable.r0() - extraSize, placeable.o0() - extraSize, null, new OverscrollStartPlacement(placeable, extraSize), 4, null);
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        // The constraints arrive boxed and are unwrapped with RectUnpacker before measuring.
        return measure((MeasureScope) scope, (Measurable) measurable, ((RectUnpacker) constraints).unbox());
    }
}
