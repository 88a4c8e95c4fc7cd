/*
 * Shared, stateless measure policy for a layout's children. With no children, the layout is sized
 * at the minimum constraints. With one child, the layout takes that child's size. With several,
 * each child is measured with the same constraints and the layout takes the largest width and the
 * largest height among them. Each child is placed at the origin by the matching placement block,
 * and sizes pass through RectPacker.constrainWidth and constrainHeight with the incoming
 * constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

public final class UndefinedIntrinsicsMeasurePolicy extends androidx.compose.ui.node.LayoutNode.MeasurePolicy {
    @NotNull
    public static final UndefinedIntrinsicsMeasurePolicy INSTANCE = new UndefinedIntrinsicsMeasurePolicy();

    private UndefinedIntrinsicsMeasurePolicy() {
        // Only this message goes to the base policy; this class defines no intrinsic measurement.
        super("Undefined intrinsics block and it is required");
    }

    @Override
    @NotNull
    public ItemSizeProvider measure(@NotNull final MeasureScope scope, @NotNull List<? extends Measurable> measurables, long constraints) {
        ItemSizeProvider result;
        if (measurables.isEmpty()) {
            // There is nothing to place, so the shared empty block is used.
            result = MeasureScopeKt.layout$default(scope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, EmptyPlacementBlock.INSTANCE, 4, null);
        } else {
            int width;
            int index;
            Placeable placeable;
            if (measurables.size() == 1) {
                // The single child gets the parent's constraints unchanged.
                placeable = measurables.get(0).measure(constraints);
                result = MeasureScopeKt.layout$default(scope, RectPacker.constrainWidth(constraints, placeable.getWidth$view_hierarchy_release()), RectPacker.constrainHeight(constraints, placeable.getHeight$view_hierarchy_release()), null, new SingleChildPlacementBlock(placeable), 4, null);
            } else {
                List<Placeable> placeables = new ArrayList<>(measurables.size());
                int count = measurables.size();

                for(index = 0; index < count; ++index) {
                    Measurable measurable = measurables.get(index);
                    Placeable measured = measurable.measure(constraints);
                    placeables.add(measured);
                }

                // Example: children of 40×10 and 20×30 give 40×30 before the RectPacker constraint
                // calls.
                width = 0;
                int height = 0;
                Iterator<Placeable> iterator = placeables.iterator();

                while(iterator.hasNext()) {
                    placeable = iterator.next();
                    width = Math.max(placeable.getWidth$view_hierarchy_release(), width);
                    height = Math.max(placeable.getHeight$view_hierarchy_release(), height);
                }

                result = MeasureScopeKt.layout$default(scope, RectPacker.constrainWidth(constraints, width), RectPacker.constrainHeight(constraints, height), null, new MultiChildPlacementBlock(placeables), 4, null);
            }
        }

        return result;
    }
}
