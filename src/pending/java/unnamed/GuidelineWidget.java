/*
 * Places a guideline in its parent using a single anchor: the top anchor when horizontal, the left
 * anchor when vertical. Its position comes from one of three exclusive modes (begin offset, end
 * offset or percent), with -1 marking a mode as unset. addToSolver turns the active mode into
 * linear-system constraints against the parent's matching edges. updateFromSolver reads the solved
 * anchor value back as a position with zero thickness that spans the parent. setMargin pins the
 * anchor to a fixed value, and only the next addToSolver pass uses that value instead of the mode.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import java.util.HashMap;

/**
 * Virtual Guideline for ConstraintLayout
 *
 */
public class GuidelineWidget extends WidgetConstraints {
    /**
     * All three modes use -1 for unset. The setters leave at most one of them set.
     */
    protected float percent = -1;
    protected int beginOffset = -1;
    protected int endOffset = -1;
    protected boolean relativeEnabled = true;
    /**
     * Set by setMargin and cleared after one addToSolver pass uses the pinned value. Both
     * isResolved methods report it.
     */
    private boolean needsUpdate;
    /**
     * Begins as the top anchor, which matches the default orientation of 0.
     */
    private ConstraintAnchor anchor = topAnchor;
    // 0 is horizontal, 1 is vertical
    private int orientation = 0;
    private int pendingState = 0;

    /**
     * Replaces the inherited anchor list with the single guideline anchor and fills every slot of
     * listAnchors with it. Any lookup through either structure therefore reaches this anchor.
     */
    public GuidelineWidget() {
        anchors.clear();
        anchors.add(anchor);
        final int len = listAnchors.length;
        for (int i = 0; i < len; i++) {
            listAnchors[i] = anchor;
        }
    }

    public int getEndOffset() {
        return endOffset;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Stores the margin as the anchor's final value. The flag makes the next addToSolver pin the
     * anchor to it.
     */
    public void setMargin(int m) {
        anchor.setFinalValue(m);
        needsUpdate = true;
    }

    /**
     * Negative offsets are ignored. A valid begin offset clears percent and the end offset, so
     * setEndOffset(20) followed by setBeginOffset(-5) leaves the end offset at 20.
     */
    public void setBeginOffset(int offset) {
        if (offset > -1) {
            percent = -1.0f;
            beginOffset = offset;
            endOffset = -1;
        }
    }

    public void setEndOffset(int offset) {
        if (offset > -1) {
            percent = -1.0f;
            beginOffset = -1;
            endOffset = offset;
        }
    }

    /**
     * Values of -1 or lower are ignored. A value such as 0.5 is stored and clears both offsets.
     */
    public void setPercent(float percent) {
        if (percent > -1.0f) {
            this.percent = percent;
            beginOffset = -1;
            endOffset = -1;
        }
    }

    /**
     * Passing the current orientation returns early and keeps the anchor. Otherwise 1 selects the
     * left anchor and any other value the top anchor, and both anchor lists are rebuilt to hold
     * only the new anchor.
     */
    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        if (this.orientation == 1) {
            this.anchor = leftAnchor;
        } else {
            this.anchor = topAnchor;
        }
        anchors.add(this.anchor);
        final int len = listAnchors.length;
        for (int i = 0; i < len; i++) {
            listAnchors[i] = this.anchor;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }

    @Override
    public void addToSolver(LinearSystem linearSystem, boolean optimizeFor) {
        // The parent must be a ContainerWidget, or the cast throws. A guideline without a parent
        // adds no constraints.
        ContainerWidget parent = (ContainerWidget) getParent();
        if (parent == null) {
            return;
        }
        ConstraintAnchor parentLeft = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor parentRight = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        // The defaults suit a vertical guideline: the parent's left and right edges, with its
        // horizontal dimension behaviour (index 0) deciding wrap content. Orientation 0 switches
        // to the top and bottom edges and index 1.
        boolean parentWrapContent = (parentWidget != null && parentWidget.dimensionBehaviors[0] == DimensionBehavior.WRAP_CONTENT);

        if (this.orientation == 0) {
            parentLeft = parent.getAnchor(ConstraintAnchor.Type.TOP);
            parentRight = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parentWrapContent = (parentWidget != null && parentWidget.dimensionBehaviors[1] == DimensionBehavior.WRAP_CONTENT);
        }
        // Pinned path: the anchor is fixed to the margin value. If the parent wraps its content,
        // constraints with strength 5 keep the parent's far edge at or beyond the guideline, and
        // with an end offset also keep the guideline at or beyond the near edge. The flag is then
        // cleared, so the next pass uses the active mode.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            linearSystem.addEquality(begin, anchor.getFinalValue());
            if (beginOffset != -1) {
                if (parentWrapContent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(parentRight), begin, 0, 5);
                }
            } else if (endOffset != -1 && parentWrapContent) {
                SolverVariable end = linearSystem.createObjectVariable(parentRight);
                linearSystem.addGreaterThan(begin, linearSystem.createObjectVariable(parentLeft), 0, 5);
                linearSystem.addGreaterThan(end, begin, 0, 5);
            }
            needsUpdate = false;
            return;
        }
        // The begin offset is measured from the parent's near edge with strength 8. For example,
        // beginOffset 16 with the parent's left edge at 0 puts the guideline at 16.
        if (beginOffset != -1) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            linearSystem.addEquality(begin, linearSystem.createObjectVariable(parentLeft), beginOffset, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(parentRight), begin, 0, 5);
            }
        } else if (endOffset != -1) {
            SolverVariable begin = linearSystem.createObjectVariable(anchor);
            SolverVariable end = linearSystem.createObjectVariable(parentRight);
            linearSystem.addEquality(begin, end, -endOffset, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(begin, linearSystem.createObjectVariable(parentLeft), 0, 5);
                linearSystem.addGreaterThan(end, begin, 0, 5);
            }
        } else if (percent != -1) {
            linearSystem.addConstraint(LinearSystem.createRowDimensionPercent(linearSystem, linearSystem.createObjectVariable(anchor), linearSystem.createObjectVariable(parentRight), percent));
        }
    }

    @Override
    public void updateFromSolver(LinearSystem linearSystem, boolean optimize) {
        // Without a parent, the position and size are left unchanged.
        if (getParent() == null) {
            return;
        }
        // The solved anchor value becomes x for a vertical guideline or y for a horizontal one.
        // The size along the other axis is set to zero.
        int value = linearSystem.getObjectVariableValue(anchor);
        // A vertical guideline spans the parent's height, a horizontal one its width.
        if (orientation == 1) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    public ConstraintAnchor getAnchor() {
        return anchor;
    }

    @Override
    public boolean isResolvedHorizontally() {
        return this.needsUpdate;
    }

    public int getBeginOffset() {
        return this.beginOffset;
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public void copy(WidgetConstraints source, HashMap<WidgetConstraints, WidgetConstraints> map) {
        super.copy(source, map);
        // The source must be a GuidelineWidget, or the cast throws. setOrientation runs last so
        // the anchor lists follow the copied orientation. The margin and needsUpdate are not
        // copied.
        GuidelineWidget sourceGuideline = (GuidelineWidget) source;
        this.percent = sourceGuideline.percent;
        this.beginOffset = sourceGuideline.beginOffset;
        this.endOffset = sourceGuideline.endOffset;
        this.relativeEnabled = sourceGuideline.relativeEnabled;
        setOrientation(sourceGuideline.orientation);
    }

    /**
     * Returns the guideline's anchor only for the two types on its own axis. For example, a
     * horizontal guideline asked for LEFT returns null, and so does any other type.
     */
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

}
