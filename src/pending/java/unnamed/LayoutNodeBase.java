/*
 * Base for a node that is both a Placeable and a MeasureScope. Its density and font-scale
 * conversions go to DensityDefaults and FontScalingDefaults with this node as the source. layout
 * builds MeasureResult objects whose placement block runs in this node's single placement scope.
 * The class also keeps needs-measure and needs-layout flags. Subclasses supply placed state, the
 * measure result, alignment-line lookup, last measured size and the parent node.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public abstract class LayoutNodeBase extends Placeable implements MeasureScope {
    /**
     * Set and read only through the accessors below; setting a flag just stores it and triggers
     * nothing.
     */
    private boolean needsLayout;
    private boolean needsMeasure;
    /**
     * Created once from this node and shared by every MeasureResult that layout returns.
     */
    @NotNull
    private final Placeable.PlacementScope placementScope = PlacementScopes.create(this);

    /**
     * Each unit conversion hands this node to a helper as the density source.
     */
    @Override
    public long F(float v) {
        return FontScalingDefaults.toPxLong(this, v);
    }

    @Override
    public long G(long l) {
        return DensityDefaults.toDpLong(this, l);
    }

    @Override
    public float K(long px) {
        return FontScalingDefaults.toDpFromLong(this, px);
    }

    @Override
    public float K0(float f) {
        return DensityDefaults.toDpFromPx(this, f);
    }

    /**
     * Integer.MIN_VALUE means there is no line. An unplaced node returns it, and a MIN_VALUE from
     * getAlignmentLine passes through unchanged. Otherwise the line is shifted by the second part
     * of f0(): a line at 12 with an offset of 30 gives 42.
     */
    @Override
    public final int P(@NotNull AlignmentLine alignmentLine) {
        if (!this.isPlaced()) {
            return Integer.MIN_VALUE;
        } else {
            int linePosition = this.getAlignmentLine(alignmentLine);
            return linePosition == Integer.MIN_VALUE ? Integer.MIN_VALUE :
                    (linePosition + IntPairs.second(this.f0()));
        }
    }

    @Override
    public float P0(float dp) {
        return DensityDefaults.toPxFloat(this, dp);
    }

    /**
     * The result captures the size, alignment lines and block. The block runs only when e() is
     * called, inside this node's placement scope, so placement happens later than measuring.
     */
    @Override
    @NotNull
    public MeasureResult layout(int width, int height, @NotNull Map<AlignmentLine, Integer> alignmentLines, @NotNull Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return new MeasureResult() {
            @Override
            public void e() {
                placementBlock.invoke(LayoutNodeBase.this.getPlacementScope());
            }

            @Override
            @NotNull
            public Map<AlignmentLine, Integer> f() {
                return alignmentLines;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public int getWidth() {
                return width;
            }
        };
    }

    @Override
    public long R(float v) {
        return DensityDefaults.toSpLong(this, v);
    }

    @Override
    public int S0(long size) {
        return DensityDefaults.roundSizeToPx(this, size);
    }

    @NotNull
    public final Placeable.PlacementScope getPlacementScope() {
        return placementScope;
    }

    @Override
    public boolean Y() {
        return false;
    }

    // Marks the coordinator's own alignment lines dirty, or the parent owner's when the parent coordinator shares its node.
    protected final void markDirtyAlongLayout(@NotNull LayoutCoordinator lookaheadDelegate) {
        // A null parent coordinator counts as a different node. Nothing is marked when the parent
        // owner or its alignment lines are null.
        LayoutCoordinator parentLookaheadDelegate = lookaheadDelegate.getParentCoordinator();
        if (!Intrinsics.areEqual(parentLookaheadDelegate != null ? parentLookaheadDelegate.getNode() : null, lookaheadDelegate.getNode())) {
            lookaheadDelegate.getAlignmentOwner().getAlignmentLines().markDirty();
        } else {
            AlignmentOwner parentOwner = lookaheadDelegate.getAlignmentOwner().getParentOwner();
            if (parentOwner != null) {
                AlignmentLineTracker alignmentLines = parentOwner.getAlignmentLines();
                if (alignmentLines != null) {
                    alignmentLines.markDirty();
                }
            }
        }
    }

    @Override
    public long d1(long size) {
        return DensityDefaults.toSpFromLong(this, size);
    }

    public final boolean getNeedsMeasure() {
        return this.needsMeasure;
    }

    public final boolean getNeedsLayout() {
        return this.needsLayout;
    }

    @Nullable
    public abstract LayoutNodeBase getParentNode();

    @Override
    public int j0(float v) {
        return DensityDefaults.roundToPx(this, v);
    }

    public final void setNeedsMeasure(boolean needsMeasure) {
        this.needsMeasure = needsMeasure;
    }

    public final void setNeedsLayout(boolean needsLayout) {
        this.needsLayout = needsLayout;
    }

    @Override
    public float n0(long size) {
        return DensityDefaults.toDpSizeFromLong(this, size);
    }

    /**
     * Gates P: an unplaced node reports no alignment line.
     */
    public abstract boolean isPlaced();

    @Override
    public float x(int px) {
        return DensityDefaults.toDpFromInt(this, px);
    }

    public abstract void invalidateMeasure();

    @NotNull
    public abstract MeasureResult getMeasureResult();

    public abstract int getAlignmentLine(@NotNull AlignmentLine alignmentLine);

    public abstract long getLastMeasuredSize();
}
