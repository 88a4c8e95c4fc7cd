/*
 * Abstract base constructible only through a public constructor taking a DefaultConstructorMarker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NonInstantiableBase {
    private NonInstantiableBase() {
    }

    public NonInstantiableBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
