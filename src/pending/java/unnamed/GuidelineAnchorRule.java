/*
 * Positions a guideline widget through a graph of dependent anchors using its single leftAnchor.
 * applyResolvedDimensions links that anchor to the parent's start or end anchor on the axis chosen
 * by orientation, with a fixed margin, and registers the widget's own run anchors as its
 * dependents. When neither begin nor end is set, accept later places it at a percentage of the
 * parent's end anchor. updateFromSolver then copies the resolved value to x or y.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

class GuidelineAnchorRule extends ConstraintWidgetBase {
    public GuidelineAnchorRule(WidgetConstraints widget2) {
        super(widget2);
        // Both runs of the widget are added to the solver before this rule stores anything.
        widget2.horizontalRun.addToSolver();
        widget2.verticalRun.addToSolver();
        // The gap field holds the orientation here, not a distance.
        this.gap = ((GuidelineWidget) widget2).getOrientation();
    }

    /**
     * Creates a two-way link: the given anchor becomes a dependent of leftAnchor, and leftAnchor
     * becomes its target.
     */
    private void connectAnchor(ConstraintAnchor constraintAnchor) {
        this.leftAnchor.dependents.add(constraintAnchor);
        constraintAnchor.targets.add(this.leftAnchor);
    }

    @Override
    public void accept(Visitable v) {
        // Runs only once leftAnchor is ready and not yet resolved, so the percentage is applied
        // once.
        if (this.leftAnchor.ready && !this.leftAnchor.resolved) {
            // Target position times guidePercent, rounded to the nearest int by adding 0.5 and
            // truncating. For example, 1001 × 0.5 = 500.5, then + 0.5 = 501.0, which becomes 501.
            // The first target is the parent's end anchor set in percent mode.
            int distance = (int) (((float) this.leftAnchor.targets.get(0).value) * ((GuidelineWidget) this.widget).getGuidePercent() + 0.5f);
            this.leftAnchor.resolve(distance);
        }
    }

    @Override
    void applyResolvedDimensions() {
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        int begin = guideline.getGuideBegin();
        int end = guideline.getGuideEnd();
        guideline.getGuidePercent();
        // Orientation 1 attaches to the parent's horizontal run, otherwise to its vertical run
        if (guideline.getOrientation() == 1) {
            // -1 marks an unset value, and begin takes precedence over end.
            if (begin != -1) {
                this.leftAnchor.targets.add(this.widget.parent.horizontalRun.leftAnchor);
                this.widget.parent.horizontalRun.leftAnchor.dependents.add(this.leftAnchor);
                this.leftAnchor.margin = begin;
            } else if (end != -1) {
                this.leftAnchor.targets.add(this.widget.parent.horizontalRun.rightAnchor);
                this.widget.parent.horizontalRun.rightAnchor.dependents.add(this.leftAnchor);
                // A negated margin offsets the guideline back from the parent's end anchor.
                this.leftAnchor.margin = -end;
            } else {
                ConstraintAnchor constraintAnchor = this.leftAnchor;
                // Percent mode: neither begin nor end is set, so the position is left for accept
                // to compute from the parent's end anchor.
                constraintAnchor.delegateToWidget = true;
                constraintAnchor.targets.add(this.widget.parent.horizontalRun.rightAnchor);
                this.widget.parent.horizontalRun.rightAnchor.dependents.add(this.leftAnchor);
            }
            // The widget's own start and end anchors on this axis follow the guideline's position.
            connectAnchor(this.widget.horizontalRun.leftAnchor);
            connectAnchor(this.widget.horizontalRun.rightAnchor);
        } else {
            if (begin != -1) {
                this.leftAnchor.targets.add(this.widget.parent.verticalRun.leftAnchor);
                this.widget.parent.verticalRun.leftAnchor.dependents.add(this.leftAnchor);
                this.leftAnchor.margin = begin;
            } else if (end != -1) {
                this.leftAnchor.targets.add(this.widget.parent.verticalRun.rightAnchor);
                this.widget.parent.verticalRun.rightAnchor.dependents.add(this.leftAnchor);
                this.leftAnchor.margin = -end;
            } else {
                ConstraintAnchor constraintAnchor2 = this.leftAnchor;
                constraintAnchor2.delegateToWidget = true;
                constraintAnchor2.targets.add(this.widget.parent.verticalRun.rightAnchor);
                this.widget.parent.verticalRun.rightAnchor.dependents.add(this.leftAnchor);
            }
            connectAnchor(this.widget.verticalRun.leftAnchor);
            connectAnchor(this.widget.verticalRun.rightAnchor);
        }
    }

    @Override
    public void updateFromSolver() {
        if (((GuidelineWidget) this.widget).getOrientation() == 1) {
            // Orientation 1 writes the resolved value to x, and any other orientation writes it to
            // y.
            this.widget.setX(this.leftAnchor.value);
        } else {
            this.widget.setY(this.leftAnchor.value);
        }
    }

    @Override
    void addToSolver() {
        // Clears leftAnchor.
        this.leftAnchor.clear();
    }

    @Override
    boolean isSatisfied() {
        return false;
    }
}
