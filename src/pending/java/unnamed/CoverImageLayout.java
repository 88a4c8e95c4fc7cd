/*
 * Layout step for the cover image: it measures the wrapped content with the maximum height of the
 * incoming constraints raised by 32 dp, reports a layout of exactly the measured size, and places
 * the content at the origin through CoverImagePlacement. It holds no state and is shared through
 * INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.DpKt;

final class CoverImageLayout extends Lambda implements TriFunction {
    public static final CoverImageLayout INSTANCE = new CoverImageLayout();

    CoverImageLayout() {
        super(3);
    }

    @NotNull
    public final ItemSizeProvider measure(@NotNull MeasureScope $this$layout,
                                          @NotNull Measurable measurable,
                                          long constraints) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // measure with the maximum height raised by 32.dp
        Placeable placeable = measurable.J(RectUnpacker.copy(
                constraints,
                0,
                0,
                0,
                RectUnpacker.maxHeight(constraints) + $this$layout.j0(DpKt.getDp(32)),
                7,
                null
        ));
        // Because the reported size equals the measured size, content up to 32 dp taller than the
        // parent's limit is passed upward unchanged.
        return MeasureScopeKt.layout(
                $this$layout,
                placeable.getWidth(),
                placeable.getHeight(),
                null,
                new CoverImagePlacement(placeable),
                4,
                null
        );
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // Unboxes the packed constraints value before delegating to measure.
        return measure(
                (MeasureScope) arg1,
                (Measurable) arg2,
                ((RectUnpacker) arg3).unbox()
        );
    }
}
