/*
 * Measure block for the progress modifier. It measures the child with room for one stroke width
 * above and one below, reports a height two stroke widths smaller, and gives placement to
 * ContainerPlacement. invoke unboxes the constraints value before calling measure.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

final class ContainerLayoutMeasure extends Lambda implements Function3 {
    public static final ContainerLayoutMeasure INSTANCE = new ContainerLayoutMeasure();

    ContainerLayoutMeasure() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object obj2, Object obj3) {
        return measure((MeasureScope) p1, (Measurable) obj2, ((RectUnpacker) obj3).unbox());
    }

    @NotNull
    public final ItemSizeProvider measure(@NotNull MeasureScope measureScope, @NotNull Measurable measurable, long constraints) {
        int circularArcWidth = measureScope.roundToPx(CircularProgressIndicatorKt.getStrokeWidth());
        // For example, a 10 px stroke and a child measured 120 px tall give a layout height of
        // 100, with the child placed at y -10.
        Placeable placeable = measurable.measure(RectPacker.offset(constraints, 0, circularArcWidth * 2));
        int rectHeight = placeable.getHeight() - (circularArcWidth * 2);
        return MeasureScopeKt.layout(measureScope, placeable.getWidth(), rectHeight, null, new ContainerPlacement(placeable, circularArcWidth), 4, null);
    }
}
