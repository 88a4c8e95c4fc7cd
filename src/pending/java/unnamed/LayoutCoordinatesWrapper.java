/*
 * Presents a lookahead node's position and size through the PointerEvent2 coordinate interface by
 * delegating most calls to the node's coordinator and adjusting them by calculateOffsetToRoot.
 * localPositionOf does its own integer arithmetic when both sides are wrappers: it rounds the
 * position to whole pixels and sums offsets up to a common lookahead ancestor or, when there is
 * none, up to each lookahead root and then across through the roots' wrapping coordinators.
 * getParentLayoutCoordinates throws unless the coordinator is attached.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

public final class LayoutCoordinatesWrapper implements PointerEvent2 {
    @NotNull
    private final LookaheadNode node;

    public LayoutCoordinatesWrapper(@NotNull LookaheadNode node) {
        this.node = node;
    }

    private final long calculateOffsetToRoot() {
        // The result is where the root's origin lies in this wrapper's lookahead space minus where
        // it lies in the coordinator's space; if those are x = 40 and x = 30, the correction is 10
        // on x.
        LookaheadNode root = TreeNodeUtils.findRootNode(node);
        PointerEvent2 rootCoordinates = root.getCoordinates();
        OffsetUtils.Companion companion = OffsetUtils.Companion;
        return OffsetUtils.minus(localPositionOf(rootCoordinates, companion.getZero()),
                getLayoutNode().localPositionOf(root.getCoordinator(), companion.getZero()));
    }

    @Override
    public long windowToLocal(long position) {
        // The offset is added after converting, as in rootToLocal.
        return OffsetUtils.plus(getLayoutNode().windowToLocal(position), calculateOffsetToRoot());
    }

    @Override
    @Nullable
    public PointerEvent2 getParentLayoutCoordinates() {
        if (!isAttached()) {
            // Throwing here means a null return only ever signals that there is no wrapping
            // coordinator or no lookahead node above.
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true"
                    .toString());
        }
        // Goes from the owner's outer coordinator to the coordinator that wraps it, then to that
        // coordinator's lookahead node, so the parent is returned in lookahead coordinates too.
        LayoutCoordinator parent = getLayoutNode().getOwner().getOuterCoordinator().getWrappedBy();
        PointerEvent2 coordinates = null;
        if (parent != null) {
            LookaheadNode parentNode = parent.getLookaheadNode();
            if (parentNode != null) {
                coordinates = parentNode.getCoordinates();
            }
        }
        return coordinates;
    }

    @Override
    public long localToRoot(long position) {
        // The correction is applied to the input before the coordinator converts it, whereas
        // windowToLocal and rootToLocal apply it to the output.
        return getLayoutNode().localToRoot(OffsetUtils.plus(position, calculateOffsetToRoot()));
    }

    @Override
    public long getPackedSize() {
        // The node is a Placeable, so its measured width and height, for example 100 by 50, are
        // packed into one long.
        Placeable placeable = this.node;
        return SizeKt.ofIntPair(placeable.getWidth(), placeable.getHeight());
    }

    @NotNull
    public final LayoutCoordinator getLayoutNode() {
        // Reads the node's current coordinator on every call rather than caching it.
        return node.getCoordinator();
    }

    @Override
    public boolean isAttached() {
        return getLayoutNode().isAttached();
    }

    @Override
    public void transformFrom(@NotNull PointerEvent2 sourceCoordinates, @NotNull float[] matrix) {
        getLayoutNode().transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public long rootToLocal(long position) {
        return OffsetUtils.plus(getLayoutNode().rootToLocal(position), calculateOffsetToRoot());
    }

    @Override
    public long localPositionOf(@NotNull PointerEvent2 sourceCoordinates, long position) {
        // Both sides are lookahead wrappers, so the math stays in integer offsets within the
        // lookahead tree.
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            LookaheadNode other = ((LayoutCoordinatesWrapper) sourceCoordinates).node;
            other.getCoordinator().onCoordinatesUsed();
            // The common ancestor is found among coordinators; its lookahead node may be null,
            // which selects the branch through both roots.
            LookaheadNode commonNode = getLayoutNode().findCommonAncestor(other.getCoordinator()).getLookaheadNode();
            long result;
            if (commonNode != null) {
                long sourceInCommon = other.positionIn(commonNode);
                // Fractional input is rounded to whole pixels here, so (10.6, 3.2) becomes (11,
                // 3).
                long roundedPosition = PackedOffsetKt.packOffset(MathKt.roundToInt(OffsetUtils.getX(position)),
                        MathKt.roundToInt(OffsetUtils.getY(position)));
                long sourceTotal = PackedOffsetKt.packOffset(
                        IntSize.getWidth(sourceInCommon) + IntSize.getWidth(roundedPosition),
                        IntSize.getHeight(sourceInCommon) + IntSize.getHeight(roundedPosition));
                long thisInCommon = this.node.positionIn(commonNode);
                // With the source at (20, 30) in the common node and the position rounded to (11,
                // 3), the source total is (31, 33); with this node at (5, 10) the result is (26.0,
                // 23.0).
                long difference = PackedOffsetKt.packOffset(
                        IntSize.getWidth(sourceTotal) - IntSize.getWidth(thisInCommon),
                        IntSize.getHeight(sourceTotal) - IntSize.getHeight(thisInCommon));
                result = FloatPairUtils.packFloats(IntSize.getWidth(difference), IntSize.getHeight(difference));
            } else {
                // No common lookahead ancestor: go through both lookahead roots.
                LookaheadNode sourceRoot = TreeNodeUtils.findRootNode(other);
                long sourceInRoot = other.positionIn(sourceRoot);
                long sourceRootPosition = sourceRoot.getPosition();
                // Each side's offset is its position inside its own lookahead root plus that
                // root's position; the two are then subtracted as in the common-ancestor branch.
                long sourceOffset = PackedOffsetKt.packOffset(
                        IntSize.getWidth(sourceInRoot) + IntSize.getWidth(sourceRootPosition),
                        IntSize.getHeight(sourceInRoot) + IntSize.getHeight(sourceRootPosition));
                long roundedPosition = PackedOffsetKt.packOffset(MathKt.roundToInt(OffsetUtils.getX(position)),
                        MathKt.roundToInt(OffsetUtils.getY(position)));
                long sourceTotal = PackedOffsetKt.packOffset(
                        IntSize.getWidth(sourceOffset) + IntSize.getWidth(roundedPosition),
                        IntSize.getHeight(sourceOffset) + IntSize.getHeight(roundedPosition));
                LookaheadNode self = this.node;
                long thisInRoot = self.positionIn(TreeNodeUtils.findRootNode(self));
                long thisRootPosition = TreeNodeUtils.findRootNode(self).getPosition();
                long thisOffset = PackedOffsetKt.packOffset(
                        IntSize.getWidth(thisInRoot) + IntSize.getWidth(thisRootPosition),
                        IntSize.getHeight(thisInRoot) + IntSize.getHeight(thisRootPosition));
                long difference = PackedOffsetKt.packOffset(
                        IntSize.getWidth(sourceTotal) - IntSize.getWidth(thisOffset),
                        IntSize.getHeight(sourceTotal) - IntSize.getHeight(thisOffset));
                // Both roots must have a wrapping coordinator, or checkNotNull throws; those
                // coordinators finish the conversion across the two trees.
                LayoutCoordinator thisRootParent = TreeNodeUtils.findRootNode(this.node).getCoordinator()
                        .getWrappedBy();
                Intrinsics.checkNotNull(thisRootParent);
                LayoutCoordinator sourceRootParent = sourceRoot.getCoordinator().getWrappedBy();
                Intrinsics.checkNotNull(sourceRootParent);
                result = thisRootParent.localPositionOf(sourceRootParent,
                        FloatPairUtils.packFloats(IntSize.getWidth(difference), IntSize.getHeight(difference)));
            }
            return result;
        }
        // The source is not a wrapper: the position is converted from the lookahead root's
        // lookahead coordinates into local space, then the source origin's place in the root
        // coordinator's coordinates is added.
        LookaheadNode root = TreeNodeUtils.findRootNode(this.node);
        return OffsetUtils.plus(localPositionOf(root.getLookaheadCoordinates(), position),
                root.getCoordinator().getCoordinates().localPositionOf(sourceCoordinates,
                        OffsetUtils.Companion.getZero()));
    }

    @Override
    @NotNull
    public Rect localBoundingBoxOf(@NotNull PointerEvent2 sourceCoordinates, boolean clipBounds) {
        // Bounding boxes come straight from the coordinator, with no lookahead correction.
        return getLayoutNode().localBoundingBoxOf(sourceCoordinates, clipBounds);
    }
}
