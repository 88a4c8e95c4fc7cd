/*
 * Abstract base whose only public constructor takes a DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedHierarchyBase {

    private SealedHierarchyBase() {
    }

    public SealedHierarchyBase(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
