/*
 * Solves one widget's vertical placement in a dependency-graph layout pass. leftAnchor is typed as
 * the top edge, rightAnchor as the bottom edge, barrier as the baseline, and startAnchor holds the
 * height. applyResolvedDimensions wires these nodes to the nodes of the parent, of targets and of
 * the horizontal run, and resolves whatever is already known. accept then computes the height and
 * position from the values of those nodes once they are resolved. updateFromSolver copies the
 * resolved top back to the widget, and addToSolver and resetSolvingState clear the nodes.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.HelperWidget;

public class VerticalRun extends ConstraintWidgetBase {

    public ConstraintAnchor barrier = new ConstraintAnchor(this);
    /**
     * Set to a BaselineDimensionNode when the widget has a baseline; used as the extra dependency
     * when the baseline is linked through addTargetWithBarrier.
     */
    BarrierWidget matchRun = null;

    public VerticalRun(WidgetConstraints widget) {
        super(widget);
        leftAnchor.type = ConstraintAnchor.Type.TOP;
        rightAnchor.type = ConstraintAnchor.Type.BOTTOM;
        barrier.type = ConstraintAnchor.Type.BASELINE;
        orientation = 1;
    }

    /**
     * Dispatches first on matchState. START and END hand off to onLayoutEnd and onLayoutStart and
     * then continue. CENTER hands the whole update to resolveBetween with the widget's top and
     * bottom anchors and returns. Any other state falls straight through to the steps below.
     */
    @Override
    public void accept(Visitable visitor) {
        switch (matchState) {
            case START:
                onLayoutEnd(visitor);
                break;
            case END:
                onLayoutStart(visitor);
                break;
            case CENTER:
                resolveBetween(visitor, widget.topAnchor, widget.bottomAnchor, 1);
                return;
            default:
                break;
        }

        // try to resolve the dimension
        if (startAnchor.readyToSolve && !startAnchor.resolved) {
            // Only a MATCH_CONSTRAINT height is derived here, and only while its node is ready but
            // not yet resolved.
            if (dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
                switch (widget.matchConstraintDefaultHeight) {
                    case 2: {
                        final WidgetConstraints p = widget.getParent();
                        if (p != null) {
                            ConstraintAnchor end = p.verticalRun.startAnchor;
                            if (end.resolved) {
                                // Percent height: a parent height of 400 and a percent of 0.25
                                // give (int)(0.5 + 100) = 100, since adding 0.5 before the cast
                                // rounds to the nearest integer. Nothing happens until the
                                // parent's height node is resolved.
                                float ratio = widget.matchConstraintPercentHeight;
                                int value = (int) (0.5f + end.value * ratio);
                                startAnchor.resolve(value);
                            }
                        }
                    }
                    break;
                    case 3: {
                        if (widget.horizontalRun.startAnchor.resolved) {
                            int value = 0;
                            // Ratio height from the resolved width: sides -1 and 1 divide and side
                            // 0 multiplies, so a width of 300 with ratio 1.5 gives 200 or 450. Any
                            // other side value leaves the height at 0.
                            switch (widget.getDimensionRatioSide()) {
                                case -1:
                                    value = (int) (0.5f + widget.horizontalRun.startAnchor.value / widget.getDimensionRatio());
                                    break;
                                case 0:
                                    value = (int) (0.5f + widget.horizontalRun.startAnchor.value * widget.getDimensionRatio());
                                    break;
                                case 1: {
                                    value = (int) (0.5f + widget.horizontalRun.startAnchor.value / widget.getDimensionRatio());
                                }
                                break;
                            }
                            startAnchor.resolve(value);
                        }
                    }
                    break;
                }
            }
        }

        ConstraintAnchor start, end;
        // Position needs both edge nodes to be ready, and a run whose edges and height are all
        // resolved is left untouched.
        if (!leftAnchor.readyToSolve || !rightAnchor.readyToSolve) {
            return;
        }
        if (leftAnchor.resolved && rightAnchor.resolved && startAnchor.resolved) {
            return;
        }
        // Height stretched between two targets: a top target of 100 with margin 10 and a bottom
        // target of 500 with margin -10 resolve the top to 110, the bottom to 490 and the height
        // to 380. Only the first target of each edge is read.
        if (!startAnchor.resolved && dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT
                && widget.matchConstraintDefaultWidth == 0 && !widget.isInVerticalChain()) {
            start = leftAnchor.targets.get(0);
            end = rightAnchor.targets.get(0);
            int startPos = start.value + leftAnchor.margin;
            int endPos = end.value + rightAnchor.margin;
            leftAnchor.resolve(startPos);
            rightAnchor.resolve(endPos);
            startAnchor.resolve(endPos - startPos);
            return;
        }
        if (!startAnchor.resolved && dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
            // With resolutionMode 1, the height is the smaller of the space between targets and
            // pendingCount, so a space of 380 and a pendingCount of 200 give 200; when the two are
            // equal, pendingCount is used.
            if (resolutionMode == 1) {
                if (leftAnchor.targets.size() > 0 && rightAnchor.targets.size() > 0) {
                    start = leftAnchor.targets.get(0);
                    end = rightAnchor.targets.get(0);
                    int startPos = start.value + leftAnchor.margin;
                    int endPos = end.value + rightAnchor.margin;

                    int distance = endPos - startPos;

                    if (distance < startAnchor.pendingCount) {
                        startAnchor.resolve(distance);
                    } else {
                        startAnchor.resolve(startAnchor.pendingCount);
                    }
                }
            }
        }
        // Once the height is known, the top is placed by bias within the leftover space: start
        // 110, end 490, height 200 and bias 0.3 leave 180, so the top is (int)(110.5 + 54) = 164
        // and the bottom is 364.
        if (startAnchor.resolved) {
            if (leftAnchor.targets.size() > 0 && rightAnchor.targets.size() > 0) {
                start = leftAnchor.targets.get(0);
                end = rightAnchor.targets.get(0);
                int startPos = start.value + leftAnchor.margin;
                int endPos = end.value + rightAnchor.margin;

                float bias = widget.getVerticalBiasPercent();
                // both sides attached to the same target: center evenly
                if (start == end) {
                    startPos = start.value;
                    endPos = start.value;
                    bias = 0.5f;
                }
                // In the same-target case the leftover space is negative: a target at 300 with
                // height 200 gives -200, which puts the top at 200 and the bottom at 400 so the
                // widget straddles the target.
                int distance = endPos - startPos - startAnchor.value;
                leftAnchor.resolve((int) (startPos + 0.5f + distance * bias));
                rightAnchor.resolve(leftAnchor.value + startAnchor.value);
            }
        }
    }

    /**
     * Builds this run's links for the pass. A measured widget fixes the height first, and the rest
     * depends on whether the height is known. If it is known, the edges get plain offsets from
     * their targets; if not, they get links through addTargetWithBarrier, with the height node or
     * baseline node as the extra dependency.
     */
    @Override
    void applyResolvedDimensions() {
        if (widget.measured) {
            startAnchor.resolve(widget.getHeight());
        }
        if (!startAnchor.resolved) {
            dimensionBehavior = widget.getVerticalDimensionBehaviour();
            // The baseline node is created before any linking below, because later calls pass
            // matchRun for the baseline link.
            if (widget.hasBaseline()) {
                matchRun = new BaselineDimensionNode(this);
            }
            if (dimensionBehavior != WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
                if (dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_PARENT) {
                    WidgetConstraints parent = widget.getParent();
                    if (parent != null) {
                        if (parent.getVerticalDimensionBehaviour() == WidgetConstraints.DimensionBehavior.FIXED) {
                            // Filling a fixed-height parent: a parent height of 600 with top and
                            // bottom margins of 16 gives 568. The edges link to the parent's edges
                            // using the top margin and the negated bottom margin.
                            int target = parent.getHeight() - widget.topAnchor.getMargin() - widget.bottomAnchor.getMargin();
                            addTarget(leftAnchor, parent.verticalRun.leftAnchor, widget.topAnchor.getMargin());
                            addTarget(rightAnchor, parent.verticalRun.rightAnchor, -widget.bottomAnchor.getMargin());
                            startAnchor.resolve(target);
                            return;
                        }
                    }
                }
                // A fixed height is taken straight from the widget; any other behaviour that is
                // not MATCH_CONSTRAINT stays unresolved here.
                if (dimensionBehavior == WidgetConstraints.DimensionBehavior.FIXED) {
                    startAnchor.resolve(widget.getHeight());
                }
            }
        } else if (dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_PARENT) {
            WidgetConstraints parent = widget.getParent();
            if (parent != null) {
                if (parent.getVerticalDimensionBehaviour() == WidgetConstraints.DimensionBehavior.FIXED) {
                    addTarget(leftAnchor, parent.verticalRun.leftAnchor, widget.topAnchor.getMargin());
                    addTarget(rightAnchor, parent.verticalRun.rightAnchor, -widget.bottomAnchor.getMargin());
                    return;
                }
            }
        }
        // Known size on a measured widget: every link is a fixed offset, and each branch returns,
        // so at most one anchor arrangement is wired and the second pass below is skipped.
        if (startAnchor.resolved && widget.measured) {
            if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
                if (widget.isInVerticalChain()) {
                    leftAnchor.margin = widget.anchors[2].getMargin();
                    rightAnchor.margin = -widget.anchors[3].getMargin();
                } else {
                    ConstraintAnchor top = getTargetAnchor(widget.anchors[2]);
                    if (top != null) {
                        addTarget(leftAnchor, top, widget.anchors[2].getMargin());
                    }
                    ConstraintAnchor bottom = getTargetAnchor(widget.anchors[3]);
                    if (bottom != null) {
                        addTarget(rightAnchor, bottom, -widget.anchors[3].getMargin());
                    }
                    leftAnchor.delegateToWidgetRun = true;
                    rightAnchor.delegateToWidgetRun = true;
                }
                if (widget.hasBaseline()) {
                    addTarget(barrier, leftAnchor, widget.getBaselineDistance());
                }
                return;
            }
            if (widget.anchors[2].target != null) {
                ConstraintAnchor top = getTargetAnchor(widget.anchors[2]);
                if (top != null) {
                    addTarget(leftAnchor, top, widget.anchors[2].getMargin());
                    // Only anchors[2] is connected, so the bottom follows the top at a distance
                    // equal to the height.
                    addTarget(rightAnchor, leftAnchor, startAnchor.value);
                    if (widget.hasBaseline()) {
                        addTarget(barrier, leftAnchor, widget.getBaselineDistance());
                    }
                }
                return;
            } else if (widget.anchors[3].target != null) {
                ConstraintAnchor bottom = getTargetAnchor(widget.anchors[3]);
                if (bottom != null) {
                    addTarget(rightAnchor, bottom, -widget.anchors[3].getMargin());
                    // Only anchors[3] is connected, so the top sits the height above the bottom,
                    // hence the negated value.
                    addTarget(leftAnchor, rightAnchor, -startAnchor.value);
                }
                if (widget.hasBaseline()) {
                    addTarget(barrier, leftAnchor, widget.getBaselineDistance());
                }
                return;
            } else if (widget.anchors[4].target != null) {
                ConstraintAnchor baseline = getTargetAnchor(widget.anchors[4]);
                if (baseline != null) {
                    // Baseline only: the baseline node sits on its target, the top is the baseline
                    // distance above it, and the bottom is the height below the top.
                    addTarget(barrier, baseline, 0);
                    addTarget(leftAnchor, barrier, -widget.getBaselineDistance());
                    addTarget(rightAnchor, leftAnchor, startAnchor.value);
                }
                return;
            } else if (!(widget instanceof HelperWidget) && widget.getParent() != null
                    && widget.getAnchor(WidgetAnchor.Side.CENTER).target == null) {
                // With no anchor connected, a non-helper child that has a parent and no center
                // connection is placed at its Y offset from the parent's top.
                ConstraintAnchor target = widget.getParent().verticalRun.leftAnchor;
                addTarget(leftAnchor, target, widget.getY());
                addTarget(rightAnchor, leftAnchor, startAnchor.value);
                if (widget.hasBaseline()) {
                    addTarget(barrier, leftAnchor, widget.getBaselineDistance());
                }
                return;
            }
            return;
        } else if (!startAnchor.resolved && dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
            // Unknown MATCH_CONSTRAINT height: the height node waits on another dimension node and
            // in turn lists both edge nodes as dependents.
            switch (widget.matchConstraintDefaultHeight) {
                case 3: {
                    // Skipped in a vertical chain or when the width's default is also 3; otherwise
                    // the height node targets the width node, which lists the height node as a
                    // dependent.
                    if (widget.isInVerticalChain()) {
                        break;
                    }
                    if (widget.matchConstraintDefaultWidth == 3) {
                        break;
                    }
                    ConstraintAnchor begin = widget.horizontalRun.startAnchor;
                    startAnchor.targets.add(begin);
                    begin.dependencies.add(startAnchor);
                    startAnchor.delegateToWidgetRun = true;
                    startAnchor.dependencies.add(leftAnchor);
                    startAnchor.dependencies.add(rightAnchor);
                }
                break;
                case 2: {
                    // Percent height targets the parent's height node, so nothing is wired when
                    // the widget has no parent.
                    WidgetConstraints p = widget.getParent();
                    if (p != null) {
                        ConstraintAnchor end = p.verticalRun.startAnchor;
                        startAnchor.targets.add(end);
                        end.dependencies.add(startAnchor);
                        startAnchor.delegateToWidgetRun = true;
                        startAnchor.dependencies.add(leftAnchor);
                        startAnchor.dependencies.add(rightAnchor);
                    }
                }
                break;
                default:
                    break;
            }
        } else {
            // In every other case this run registers as a dependent of its own height node.
            startAnchor.addDependency(this);
        }
        // Second wiring pass, for a size that may still be open: addTargetWithBarrier links carry
        // a multiplier of 1 or -1 and a dependency node instead of a fixed offset.
        if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
            if (widget.isInVerticalChain()) {
                leftAnchor.margin = widget.anchors[2].getMargin();
                rightAnchor.margin = -widget.anchors[3].getMargin();
            } else {
                ConstraintAnchor target = getTargetAnchor(widget.anchors[2]);
                ConstraintAnchor bottom = getTargetAnchor(widget.anchors[3]);
                if (target != null) {
                    target.addDependency(this);
                }
                if (bottom != null) {
                    bottom.addDependency(this);
                }
                // Two-sided and outside a chain: both targets list this run as a dependent, and
                // matchState CENTER makes accept place the widget between them.
                matchState = Placement.CENTER;
            }
            if (widget.hasBaseline()) {
                addTargetWithBarrier(barrier, leftAnchor, 1, matchRun);
            }
        } else if (widget.anchors[2].target != null) {
            ConstraintAnchor target = getTargetAnchor(widget.anchors[2]);
            if (target != null) {
                addTarget(leftAnchor, target, widget.anchors[2].getMargin());
                addTargetWithBarrier(rightAnchor, leftAnchor, 1, startAnchor);
                if (widget.hasBaseline()) {
                    addTargetWithBarrier(barrier, leftAnchor, 1, matchRun);
                }
                // A ratio-constrained height whose width is also MATCH_CONSTRAINT is tied to the
                // width node, with updateDelegate pointing back to this run.
                if (dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT
                        && widget.getDimensionRatio() > 0 && widget.horizontalRun.dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
                    widget.horizontalRun.startAnchor.dependencies.add(startAnchor);
                    startAnchor.targets.add(widget.horizontalRun.startAnchor);
                    startAnchor.updateDelegate = this;
                }
            }
        } else if (widget.anchors[3].target != null) {
            ConstraintAnchor target = getTargetAnchor(widget.anchors[3]);
            if (target != null) {
                addTarget(rightAnchor, target, -widget.anchors[3].getMargin());
                addTargetWithBarrier(leftAnchor, rightAnchor, -1, startAnchor);
                if (widget.hasBaseline()) {
                    addTargetWithBarrier(barrier, leftAnchor, 1, matchRun);
                }
            }
        } else if (widget.anchors[4].target != null) {
            ConstraintAnchor target = getTargetAnchor(widget.anchors[4]);
            if (target != null) {
                addTarget(barrier, target, 0);
                addTargetWithBarrier(leftAnchor, barrier, -1, matchRun);
                addTargetWithBarrier(rightAnchor, leftAnchor, 1, startAnchor);
            }
        } else if (!(widget instanceof HelperWidget) && widget.getParent() != null) {
            ConstraintAnchor target = widget.getParent().verticalRun.leftAnchor;
            addTarget(leftAnchor, target, widget.getY());
            addTargetWithBarrier(rightAnchor, leftAnchor, 1, startAnchor);
            if (widget.hasBaseline()) {
                addTargetWithBarrier(barrier, leftAnchor, 1, matchRun);
            }
            if (dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT
                    && widget.getDimensionRatio() > 0 && widget.horizontalRun.dimensionBehavior == WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
                widget.horizontalRun.startAnchor.dependencies.add(startAnchor);
                startAnchor.targets.add(widget.horizontalRun.startAnchor);
                startAnchor.updateDelegate = this;
            }
        }
        // A height node with no targets has nothing to wait on, so it is marked ready to solve.
        if (startAnchor.targets.size() == 0) {
            startAnchor.readyToSolve = true;
        }
    }

    @Override
    public void updateFromSolver() {
        if (leftAnchor.resolved) {
            widget.setY(leftAnchor.value);
        }
    }

    @Override
    void addToSolver() {
        // Drops the owner and clears every node and the resolved flag. resetSolvingState differs:
        // it also unsets the resolved flags of the edges and the baseline, but does not clear
        // startAnchor.
        owner = null;
        leftAnchor.clear();
        rightAnchor.clear();
        barrier.clear();
        startAnchor.clear();
        resolved = false;
    }

    @Override
    boolean isSatisfied() {
        // Satisfied unless the height is MATCH_CONSTRAINT with a nonzero
        // matchConstraintDefaultHeight, such as the percent (2) or ratio (3) cases handled in
        // accept.
        if (dimensionBehavior != WidgetConstraints.DimensionBehavior.MATCH_CONSTRAINT) {
            return true;
        }
        return widget.matchConstraintDefaultHeight == 0;
    }

    void resetSolvingState() {
        resolved = false;
        leftAnchor.clear();
        leftAnchor.resolved = false;
        rightAnchor.clear();
        rightAnchor.resolved = false;
        barrier.clear();
        barrier.resolved = false;
        startAnchor.resolved = false;
    }

    @Override
    public String toString() {
        return "VerticalRun " + widget.getDebugName();
    }
}
