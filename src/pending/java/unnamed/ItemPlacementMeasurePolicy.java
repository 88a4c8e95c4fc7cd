/*
 * Measure policy that measures and places children from a list of rectangles fetched at measure
 * time. Child i is measured with constraints that ConstraintsKt.b builds from rect i's floored
 * width and height. It is placed at the rect's rounded left and top, and a null rect skips its
 * child. The layout takes values from Constraints.n and Constraints.m of the incoming constraints
 * and hands the placements to DrawItemsLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.math.MathKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

final class ItemPlacementMeasurePolicy implements MeasurePolicy {
    @NotNull
    private final Function0<List<Rect>> itemsProvider;

    public ItemPlacementMeasurePolicy(@NotNull Function0<? extends List<Rect>> itemsProvider) {
        this.itemsProvider = (Function0<List<Rect>>) (Function0) itemsProvider;
    }

    /**
     * Each intrinsic method forwards to a MeasurePolicyDefaults helper with this policy, and the
     * letters differ: a calls b, c calls d, d calls a, and e calls c.
     */
    @Override
    public int a(IntrinsicMeasureScope scope, List measurables, int size) {
        return MeasurePolicyDefaults.b(this, scope, measurables, size);
    }

    @Override
    @NotNull
    public MeasureResult measure(@NotNull MeasureScope scope, @NotNull List<? extends Measurable> measurables,
            long constraints) {
        // The provider is called on every measure pass, so the bounds may differ between passes.
        List<Rect> bounds = this.itemsProvider.invoke();
        ArrayList positions = null;
        // Null bounds leave positions null, and DrawItemsLambda then places nothing.
        if (bounds != null) {
            positions = new ArrayList<>(bounds.size());
            int size = bounds.size();
            // Index i pairs bounds with measurables, so measurables must hold at least
            // bounds.size() entries or get(i) throws.
            for (int i = 0; i < size; i++) {
                Rect rect = bounds.get(i);
                Pair placed;
                if (rect != null) {
                    // Example: a rect with left 10.6, top 3.2, width 50.9 and height 20.4 gives
                    // size values 50 and 20 and the offset (11, 3).
                    placed = new Pair<>(measurables.get(i)
                            .measure(ConstraintsKt.b(0, (int) (float) Math.floor(rect.getWidth()), 0,
                                    (int) (float) Math.floor(rect.getHeight()), 5, null)),
                            IntOffset.b(IntOffsetKt.a(MathKt.roundToInt(rect.getLeft()),
                                    MathKt.roundToInt(rect.getTop()))));
                } else {
                    placed = null;
                }
                // A null rect leaves its child unmeasured and unplaced; positions keeps only the
                // other children, in bounds order.
                if (placed != null) {
                    positions.add(placed);
                }
            }
        }
        return MeasureScopeDefaults.layout(scope, Constraints.n(constraints), Constraints.m(constraints), null,
                new DrawItemsLambda(positions), 4, null);
    }

    @Override
    public int c(IntrinsicMeasureScope scope, List measurables, int size) {
        return MeasurePolicyDefaults.d(this, scope, measurables, size);
    }

    @Override
    public int d(IntrinsicMeasureScope scope, List measurables, int size) {
        return MeasurePolicyDefaults.a(this, scope, measurables, size);
    }

    @Override
    public int e(IntrinsicMeasureScope scope, List measurables, int size) {
        return MeasurePolicyDefaults.c(this, scope, measurables, size);
    }
}
