package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type that is only constructed through the constructor taking a {@link DefaultConstructorMarker}.
 */
public abstract class NonInstantiableBase2 {
    /**
     * Runs the private no-argument constructor; the marker itself is not used.
     */
    public NonInstantiableBase2(DefaultConstructorMarker marker) {
        this();
    }

    // To prevent direct instantiation.
    private NonInstantiableBase2() {}
}
