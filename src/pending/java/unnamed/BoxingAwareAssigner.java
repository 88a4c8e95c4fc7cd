/*
 * Assigner that chooses by primitiveness. Primitive to primitive widens, primitive to reference
 * boxes, and reference to primitive unboxes. Assignments between two reference types go to the
 * wrapped delegate.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public class BoxingAwareAssigner implements Assigner {

    private final Assigner delegate;

    public BoxingAwareAssigner(Assigner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Assignment assign(TypeDescription.Generic from, TypeDescription.Generic to, Assigner.Typing assignBehavior) {
        if (from.isPrimitive() && to.isPrimitive()) {
            return PrimitiveWidener.forPrimitive(from).widenTo(to);
        } else if (from.isPrimitive()) {
            // The delegate and the typing are passed on here and in the unboxing case; widening
            // uses neither.
            return PrimitiveBoxer.forPrimitive(from).assignBoxedTo(to, delegate, assignBehavior);
        } else if (to.isPrimitive()) {
            return PrimitiveUnboxer.forReferenceType(from).assignUnboxedTo(to, delegate, assignBehavior);
        } else {
            return delegate.assign(from, to, assignBehavior);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        final BoxingAwareAssigner that = (BoxingAwareAssigner) o;
        // Equal only for the exact same class with an equal delegate, so an instance of a subclass
        // never equals one of this class.
        return this.delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + delegate.hashCode();
        return result;
    }
}
