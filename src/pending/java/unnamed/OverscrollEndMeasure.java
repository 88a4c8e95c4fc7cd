/*
 * Layout step that measures its child and reports a size larger by extraSize on each axis, where
 * extraSize is j0 of twice the edge shadow offset in dp. The child is placed through
 * OverscrollEndPlacement.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.DpKt;

final class OverscrollEndMeasure extends Lambda implements TriFunction {
    public static final OverscrollEndMeasure INSTANCE = new OverscrollEndMeasure();

    OverscrollEndMeasure() {
        // Arity 3 matches the three arguments of invoke below.
        super(3);
    }

    @NotNull
    public final ItemSizeProvider measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long constraints) {
        Placeable placeable = measurable.J(constraints);
        // Example: if extraSize is 16 and u0() and g0() return 100 and 50, the reported size is
        // 116x66.
        int extraSize = measureScope.j0(DpKt.getDp(EdgeShadowModifiers.getShadowOffset() * 2));
        return MeasureScopeKt.layout(measureScope, placeable.u0() + extraSize, placeable.g0() + extraSize, null, new OverscrollEndPlacement(placeable, extraSize), 4, null);
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        // The constraints arrive boxed and are unwrapped with RectUnpacker before measuring.
        return measure((MeasureScope) scope, (Measurable) measurable, ((RectUnpacker) constraints).unbox());
    }
}
