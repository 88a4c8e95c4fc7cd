/*
 * A modifier element that carries inspector information through InspectorValueInfo and owns a
 * second element exposed through getDelegate. Both classes implement the Modifier.Element methods
 * the same way: all, any and foldIn go to Modifier's static helpers with the element itself, and
 * then goes to ModifierElementWrap.then.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorValueInfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InspectableElement extends InspectorValueInfo implements Modifier.Element {
    /**
     * Created with the outer element and never replaced, so getDelegate returns the same instance
     * for the element's whole life.
     */
    @NotNull
    private final DelegateElement delegate = new DelegateElement();

    public InspectableElement(@NotNull Function1 inspectorInfo) {
        super(inspectorInfo);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.all(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.foldIn(this, initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.any(this, predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // Chaining goes through ModifierElementWrap rather than Modifier, unlike the three query
        // methods above.
        return ModifierElementWrap.then(this, other);
    }

    @NotNull
    public final DelegateElement getDelegate() {
        return this.delegate;
    }

    /**
     * An inner, non-static class, so each DelegateElement keeps a reference to the
     * InspectableElement that created it.
     */
    public final class DelegateElement implements Modifier.Element {
        @Override
        public boolean all(Function1 predicate) {
            return Modifier.all(this, predicate);
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return Modifier.foldIn(this, initial, operation);
        }

        @Override
        public boolean any(Function1 predicate) {
            return Modifier.any(this, predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return ModifierElementWrap.then(this, other);
        }
    }
}
