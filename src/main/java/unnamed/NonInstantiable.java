/*
 * Abstract base reachable only through its marker constructor, which delegates to the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NonInstantiable<T>
{
    public NonInstantiable(DefaultConstructorMarker marker) {
        this();
    }

    private NonInstantiable() {
    }
}
