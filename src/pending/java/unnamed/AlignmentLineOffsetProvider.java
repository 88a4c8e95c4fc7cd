/*
 * A ViewPropertyTracker that reads alignment data from a coordinator's layout node. It provides
 * the node's alignment-line map from its measure result, the position of a single line, and an
 * offset combined with the node's last measured size. Each method throws when getLayoutNode
 * returns null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AlignmentLineOffsetProvider extends ViewPropertyTracker {
    public AlignmentLineOffsetProvider(@NotNull AlignmentLinesHost holder) {
        super(holder, null);
    }

    @Override
    protected long computeValue(@NotNull LayoutCoordinator coordinator, long offset) {
        LayoutNodeBase node = coordinator.getLayoutNode();

        Intrinsics.checkNotNull(node);

        // The last measured size is a packed int pair; its x and y are repacked as floats before
        // FloatPoint.times combines them with offset.
        long position = node.getLastMeasuredSize();

        position = FloatPoint.times(FloatPairUtils.packFloats(IntPoint.getX(position), IntPoint.getY(position)), offset);

        return position;
    }

    @Override
    @NotNull
    protected Map<AlignmentKey, Integer> getPropertiesOf(@NotNull LayoutCoordinator coordinator) {
        LayoutNodeBase node = coordinator.getLayoutNode();
        Intrinsics.checkNotNull(node);
        return node.getMeasureResult().getAlignmentLines();
    }

    @Override
    protected int getValueOf(@NotNull LayoutCoordinator coordinator, @NotNull AlignmentKey line) {
        // The layout node is used as a PlaceableBase, and that placeable supplies the line's
        // position.
        PlaceableBase placeable = coordinator.getLayoutNode();
        Intrinsics.checkNotNull(placeable);
        return placeable.getAlignmentLinePosition(line);
    }
}
