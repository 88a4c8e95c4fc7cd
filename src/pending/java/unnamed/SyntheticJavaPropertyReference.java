/*
 * Kotlin property reference whose flags can mark it synthetic. A synthetic reference serves as its
 * own reflection target: compute returns itself, toString gives fixed text, and
 * getReflectiveOrThrow throws. Two references are equal when their owner, name, signature and
 * bound receiver all match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KProperty;

public abstract class SyntheticJavaPropertyReference extends CallableReference implements KProperty {
    private final boolean synthetic;

    @Override
    public Holder compute() {
        // A non-synthetic reference defers to the reflected object of CallableReference.
        return synthetic ? this : super.compute();
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SyntheticJavaPropertyReference) {
            SyntheticJavaPropertyReference that = (SyntheticJavaPropertyReference) o;
            if (!getOwner().equals(that.getOwner()) || !getName().equals(that.getName()) || !getSignature().equals(that.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver())) {
                z = false;
            }
            return z;
        } else if (o instanceof KProperty) {
            // Any other KProperty is compared against this reference's computed target.
            return o.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash. Equal references still share owner, name and
        // signature, so they hash alike.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    protected KProperty getReflectiveOrThrow() {
        if (synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        return (KProperty) super.getReflected();
    }

    @Override
    public String toString() {
        Holder reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

    public SyntheticJavaPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags becomes CallableReference's final boolean, and bit 2 sets synthetic. For
        // example, flags 3 sets both, while flags 2 sets only synthetic.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.synthetic = (flags & 2) == 2;
    }

    public SyntheticJavaPropertyReference() {
        this.synthetic = false;
    }
}
