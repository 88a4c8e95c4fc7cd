/*
 * Layout dependency node whose type is chosen from its widget's class. Its resolve method stores a
 * value once and then visits each registered dependency.
 */
package unnamed;

import java.util.Iterator;

public class BarrierWidget extends LayoutDependency {

    public int pendingCount;

    /**
     * A HorizontalWidget gets HORIZONTAL_DIMENSION; any other widget gets VERTICAL_DIMENSION.
     */
    public BarrierWidget(ConstraintWidgetBase constraintWidgetBase) {
        super(constraintWidgetBase);
        if (!(constraintWidgetBase instanceof HorizontalWidget)) {
            this.type = LayoutDependency.DependencyType.VERTICAL_DIMENSION;
        } else {
            this.type = LayoutDependency.DependencyType.HORIZONTAL_DIMENSION;
        }
    }

    @Override // unnamed.LayoutDependency
    public void resolve(int i) {
        // Only the first call takes effect and later calls return at once, leaving value
        // unchanged. The flag is set before the loop, so a re-entrant call during visiting stops
        // here.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        Iterator<Visitable> it = this.dependencies.iterator();
        while (it.hasNext()) {
            Visitable next = it.next();
            next.accept(next);
        }
    }
}
