/*
 * Base of per-axis runs that work out one widget's position and length along one axis from its
 * constraint anchors. Each run owns a length node, startAnchor, and two position nodes, leftAnchor
 * and rightAnchor. addTarget and addTargetWithBarrier link nodes into a graph where each target
 * knows its dependents. Helpers map a ConstraintAnchor to the node of the run it targets, clamp
 * lengths to the widget's bounds, and derive a match-constraint length according to
 * resolutionMode. resolveBetween then places the run between two resolved target nodes using the
 * widget's bias. Subclasses supply the solver hooks.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public abstract class ConstraintWidgetBase implements Visitable {
    /**
     * Holds this run's resolved length. Other runs read its value and resolved flag, and
     * addTargetWithBarrier registers it as a target.
     */
    BarrierWidget startAnchor = new BarrierWidget(this);
    protected ConstraintWidget.DimensionBehaviour dimensionBehavior;
    /**
     * Chooses how applyResolution derives a match-constraint length: 0 clamps, 1 takes the wrap
     * size, 2 takes a percent of the parent, 3 uses the other axis.
     */
    public int resolutionMode;
    public int gap = 0;
    boolean resolved = false;
    /**
     * Start and end position nodes of this run; resolveBetween writes both.
     */
    public AnchorNode leftAnchor = new AnchorNode(this);
    public AnchorNode rightAnchor = new AnchorNode(this);
    ConstraintWidget widget;
    WidgetSolver owner;
    protected Placement matchState;

    public ConstraintWidgetBase(ConstraintWidget widget) {
        this.matchState = Placement.NONE;
        this.widget = widget;
    }

    /**
     * Links the two nodes in both directions; margin replaces any earlier margin on
     * constraintAnchor.
     */
    protected final void addTarget(AnchorNode constraintAnchor, AnchorNode target, int margin) {
        constraintAnchor.targets.add(target);
        constraintAnchor.margin = margin;
        target.dependents.add(constraintAnchor);
    }

    /**
     * Besides target, constraintAnchor also depends on this run's startAnchor and is registered as
     * a dependent of barrierWidget. The margin goes to barrierMargin and leaves margin untouched.
     */
    protected final void addTargetWithBarrier(AnchorNode constraintAnchor, AnchorNode target, int margin, BarrierWidget barrierWidget) {
        constraintAnchor.targets.add(target);
        constraintAnchor.targets.add(this.startAnchor);
        constraintAnchor.barrierMargin = margin;
        constraintAnchor.barrier = barrierWidget;
        target.dependents.add(constraintAnchor);
        barrierWidget.dependents.add(constraintAnchor);
    }

    /**
     * The second argument picks the bounds: 0 uses widget.z and widget.A, anything else widget.C
     * and widget.D, and applyResolution passes the orientation here. With A positive the result is
     * min(A, value), otherwise max(z, value). For value 50 and z 80: A 0 gives 80, A 40 gives 40,
     * A 100 gives 50. Both branches return minDimension.
     */
    protected final int resolveWithin(int value, int resolutionMode) {
        int minDimension;
        int maxDimension;
        int result;
        if (resolutionMode == 0) {
            maxDimension = this.widget.A;
            minDimension = Math.max(this.widget.z, value);
            if (maxDimension > 0) {
                minDimension = Math.min(maxDimension, value);
            }

            if (minDimension != value) {
                result = minDimension;
            } else {
                result = value;
            }
        } else {
            maxDimension = this.widget.D;
            minDimension = Math.max(this.widget.C, value);
            if (maxDimension > 0) {
                minDimension = Math.min(maxDimension, value);
            }

            if (minDimension != value) {
                result = minDimension;
            } else {
                result = value;
            }
        }

        return result;
    }

    /**
     * Finds the node that anchor.f points at. LEFT and RIGHT use the target widget's run e; TOP,
     * BOTTOM and BASELINE use its run f. Returns null when the anchor is unconnected or of any
     * other type.
     */
    protected final AnchorNode getTargetAnchor(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor target = constraintAnchor.f;
        if (target == null) {
            return null;
        } else {
            ConstraintWidget targetWidget = target.d;
            switch (target.e) {
                case LEFT:
                    return targetWidget.e.leftAnchor;
                case TOP:
                    return targetWidget.f.leftAnchor;
                case RIGHT:
                    return targetWidget.e.rightAnchor;
                case BOTTOM:
                    return targetWidget.f.rightAnchor;
                case BASELINE:
                    return targetWidget.f.baseline;
                default:
                    return null;
            }
        }
    }

    /**
     * Picks the run by side (0 for e, else f) rather than by anchor type. LEFT and TOP give its
     * leftAnchor, RIGHT and BOTTOM its rightAnchor, and anything else, BASELINE included, gives
     * null.
     */
    protected final AnchorNode getTargetAnchorForSide(ConstraintAnchor anchor, int side) {
        ConstraintAnchor target = anchor.f;
        if (target == null) {
            return null;
        } else {
            ConstraintWidget targetWidget = target.d;
            ConstraintWidgetBase sideRun;
            if (side == 0) {
                sideRun = targetWidget.e;
            } else {
                sideRun = targetWidget.f;
            }

            ConstraintWidgetBase owner = sideRun;
            switch (target.e) {
                case LEFT:
                case TOP:
                    return owner.leftAnchor;
                case RIGHT:
                case BOTTOM:
                    return owner.rightAnchor;
                default:
                    return null;
            }
        }
    }

    /**
     * Tries to resolve startAnchor from the available length. A case that lacks its inputs returns
     * with startAnchor still unresolved.
     */
    private void applyResolution(int orientation, int length) {
        switch (this.resolutionMode) {
            case 0:
                this.startAnchor.resolve(this.resolveWithin(length, orientation));
                break;
            case 1:
                // Clamps the wrap size, then caps it by the available length: a wrap of 120 with
                // 100 available resolves to 100.
                int wrapLength = this.resolveWithin(this.startAnchor.wrapValue, orientation);
                this.startAnchor.resolve(Math.min(wrapLength, length));
                break;
            case 2:
                // Takes the parent's resolved length on the same axis, times B or E, rounded and
                // then clamped: parent 300 with 0.5 gives 150. With no parent, or a parent not yet
                // resolved, nothing is resolved.
                ConstraintWidget parent = this.widget.N();
                if (parent != null) {
                    AnchorNode parentMargin = (orientation == 0 ? parent.e : parent.f).startAnchor;
                    if (parentMargin.resolved) {
                        ConstraintWidget current = this.widget;
                        float percent = orientation == 0 ? current.B : current.E;
                        length = (int) (parentMargin.value * percent + 0.5F);
                        this.startAnchor.resolve(this.resolveWithin(length, orientation));
                    }
                }
                break;
            case 3:
                ConstraintWidget ratioWidget = this.widget;
                ConstraintWidgetBase dimensionWidget = ratioWidget.e;
                // When both runs are ratio-driven match-constraint runs, neither length comes from
                // the other here, so it returns without resolving.
                if (dimensionWidget.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && dimensionWidget.resolutionMode == 3) {
                    ConstraintWidgetBase otherWidget = ratioWidget.f;
                    if (otherWidget.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && otherWidget.resolutionMode == 3) {
                        return;
                    }
                }
                // Uses the opposite run's length, f's for orientation 0 and e's for orientation 1.
                // With dimRatio 2 and an opposite length of 100, the result is 200 horizontally
                // and 50 vertically, rounded and not clamped.
                if (orientation == 0) {
                    dimensionWidget = ratioWidget.f;
                }
                if (dimensionWidget.startAnchor.resolved) {
                    float dimRatio = ratioWidget.x();
                    if (orientation == 1) {
                        length = (int) (dimensionWidget.startAnchor.value / dimRatio + 0.5F);
                    } else {
                        length = (int) (dimRatio * dimensionWidget.startAnchor.value + 0.5F);
                    }

                    this.startAnchor.resolve(length);
                }
        }

    }

    /**
     * Returns 0 while startAnchor is unresolved.
     */
    public long getResolvedLength() {
        return this.startAnchor.resolved ? this.startAnchor.value : 0L;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    /**
     * Both ConstraintAnchors must be connected: a null node from getTargetAnchor is dereferenced
     * on the next line.
     */
    protected void resolveBetween(Visitable target, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        AnchorNode firstAnchor = this.getTargetAnchor(startAnchor);
        AnchorNode secondAnchor = this.getTargetAnchor(endAnchor);
        if (firstAnchor.resolved && secondAnchor.resolved) {
            // The start position moves in by startAnchor.f() and the end position by
            // endAnchor.f().
            int firstPosition = firstAnchor.value + startAnchor.f();
            int secondPosition = secondAnchor.value - endAnchor.f();
            int distance = secondPosition - firstPosition;
            // A match-constraint run with no length yet first tries to take one from the space
            // between.
            if (!this.startAnchor.resolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.applyResolution(orientation, distance);
            }

            if (this.startAnchor.resolved) {
                // When the length fills that space exactly, the two ends sit on the offset
                // positions.
                if (this.startAnchor.value == distance) {
                    this.leftAnchor.resolve(firstPosition);
                    this.rightAnchor.resolve(secondPosition);
                } else {
                    ConstraintWidget current = this.widget;
                    float bias;
                    if (orientation == 0) {
                        bias = current.A();
                    } else {
                        bias = current.V();
                    }

                    // When both sides target the same node, the offsets are dropped and the run is
                    // centred on that node: a target at 100 with length 40 gives 100.5 - 20 =
                    // 80.5, so left 80 and right 120.
                    if (firstAnchor == secondAnchor) {
                        firstPosition = firstAnchor.value;
                        secondPosition = secondAnchor.value;
                        bias = 0.5F;
                    }

                    // Bias splits the slack: first 0, second 200, length 100 and bias 0.5 give 0.5
                    // + 50 = 50.5, truncated to 50, with right at 150.
                    int position = (int) (firstPosition + 0.5F + (float) (secondPosition - firstPosition - this.startAnchor.value) * bias);
                    this.leftAnchor.resolve(position);
                    this.rightAnchor.resolve(this.leftAnchor.value + this.startAnchor.value);
                }
            }
        }
    }

    abstract void updateFromSolver();

    abstract void addToSolver();

    abstract boolean isSatisfied();

    abstract void applyResolvedDimensions();

    /**
     * The visitor and layout hooks are empty here; subclasses may override them.
     */
    @Override
    public void accept(Visitable visitor) {
    }

    protected void onLayoutStart(Visitable transaction) {
    }

    protected void onLayoutEnd(Visitable transaction) {
    }

    /**
     * State kept in matchState, which starts at NONE.
     */
    enum Placement {
        NONE,
        START,
        END,
        CENTER
    }
}
