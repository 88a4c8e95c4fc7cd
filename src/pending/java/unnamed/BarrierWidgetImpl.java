/*
 * Concrete BarrierWidget whose constructor only forwards its argument to super.
 */
package unnamed;

class BarrierWidgetImpl extends BarrierWidget {
    public BarrierWidgetImpl(ConstraintWidgetBase s) {
        super(s);
    }
}
