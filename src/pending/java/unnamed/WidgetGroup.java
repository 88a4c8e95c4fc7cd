/*
 * Holds a set of constraint widgets for one orientation and measures them as a unit. measure runs
 * measureChain, which loads the parent container and every widget into the shared SolverSystem,
 * applies chains and solves. It then records each widget's anchor values in MeasuredWidget records
 * and returns the container's extent. transferTo copies this group's widgets into another group
 * and remembers that group in linkedId. updateLinks replays that transfer and drops the group from
 * the list once it holds no widgets.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {
    /**
     * Static counter shared by all groups. Each new group takes the current value as its uniqueId
     * and advances the counter.
     */
    static int nextId = 0;
    ArrayList<WidgetConstraints> widgets = new ArrayList<WidgetConstraints>();
    boolean locked = false;
    int orientation;
    ArrayList<MeasuredWidget> measures = null;
    /**
     * -1 means no link. transferTo sets it to the destination's uniqueId.
     */
    private int linkedId = -1;
    int uniqueId = nextId++;

    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    class MeasuredWidget {
        /**
         * Held as a weak reference, so a stored measurement does not keep the widget from being
         * garbage collected.
         */
        WeakReference<WidgetConstraints> widget;
        int left;
        int top;
        int right;
        int bottom;
        int baseline;
        int orientation;

        public MeasuredWidget(WidgetConstraints widget, SolverSystem system, int orientation) {
            this.widget = new WeakReference(widget);
            this.left = system.getValue(widget.leftAnchor);
            this.top = system.getValue(widget.topAnchor);
            this.right = system.getValue(widget.rightAnchor);
            this.bottom = system.getValue(widget.bottomAnchor);
            this.baseline = system.getValue(widget.baselineAnchor);
            this.orientation = orientation;
        }
    }

    private String orientationName() {
        if (this.orientation == 0) {
            return "Horizontal";
        } else if (this.orientation == 1) {
            return "Vertical";
        } else if (orientation == 2) {
            return "Both";
        }
        return "Unknown";
    }

    private int measureChain(SolverSystem system, ArrayList<WidgetConstraints> constraintWidgets, int orientation) {
        int top = 0;
        int bottom = 0;
        // All widgets are taken to share the first widget's parent, which must be a
        // WidgetContainer or the cast throws. measure keeps the list non-empty before calling
        // this.
        WidgetContainer container = (WidgetContainer) constraintWidgets.get(0).getParent();
        // The solver is reset before loading so values from an earlier measurement do not mix in.
        // It is reset again after reading, leaving it empty for the next caller.
        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < constraintWidgets.size(); i++) {
            constraintWidgets.get(i).addToSolver(system, false);
        }
        if (orientation == 0 && container.horizontalChainCount > 0) {
            ChainSolver.applyChains(container, system, constraintWidgets, 0);
        }
        if (orientation == 1 && container.verticalChainCount > 0) {
            ChainSolver.applyChains(container, system, constraintWidgets, 1);
        }
        // A failed solve is only printed, and measurement continues with whatever values the
        // solver holds.
        try {
            system.solve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList<>();
        for (int i = 0; i < constraintWidgets.size(); i++) {
            WidgetConstraints widget = constraintWidgets.get(i);
            MeasuredWidget measure = new MeasuredWidget(widget, system, orientation);
            this.measures.add(measure);
        }
        // Orientation 0 measures the container's left-to-right span, and any other value measures
        // top-to-bottom. For example, left 10 and right 110 give 100.
        if (orientation == 0) {
            top = system.getValue(container.leftAnchor);
            bottom = system.getValue(container.rightAnchor);
            system.reset();
        } else {
            top = system.getValue(container.topAnchor);
            bottom = system.getValue(container.bottomAnchor);
            system.reset();
        }
        return bottom - top;
    }

    public boolean addWidget(WidgetConstraints widget) {
        // Duplicates are rejected, which stops repeated transfers from adding a widget twice.
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    public void updateLinks(ArrayList<WidgetGroup> groups) {
        int widgetSize = widgets.size();
        if (linkedId != -1 && widgetSize > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup widgetGroup = groups.get(i);
                if (linkedId == widgetGroup.uniqueId) {
                    this.transferTo(orientation, widgetGroup);
                }
            }
        }
        // An empty group removes itself from the caller's list during this call.
        if (widgetSize == 0) {
            groups.remove(this);
        }
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int measure(SolverSystem system, int orientation) {
        if (widgets.size() == 0) {
            return 0;
        }
        return measureChain(system, widgets, orientation);
    }

    /**
     * Transfer all the widgets of our group to the group passed as a parameter,
     * and for the specific given orientation.
     *
     * @param orientation      an orientation to consider: Vertical or Horizontal
     * @param destinationGroup the group to transfer the links to
     */
    public void transferTo(int orientation, WidgetGroup destinationGroup) {
        for (WidgetConstraints widget : widgets) {
            destinationGroup.addWidget(widget);
            // Orientation 0 updates the horizontal group id and any other value updates the
            // vertical one. The widgets also stay in this group.
            if (orientation == 0) {
                widget.horizontalGroupId = destinationGroup.getUniqueId();
            } else {
                widget.verticalGroupId = destinationGroup.getUniqueId();
            }
        }
        this.linkedId = destinationGroup.getUniqueId();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String toString() {
        String str = orientationName() + " [" + this.uniqueId + "] <";
        for (WidgetConstraints widget : this.widgets) {
            String tmp = str;
            str = tmp + " " + widget.getDebugName();
        }
        return str + " >";
    }
}
