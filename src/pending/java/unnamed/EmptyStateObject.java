/*
 * Singleton StateBase whose private constructor passes null to its superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateObject extends StateBase {
    @NotNull
    public static final EmptyStateObject instance = new EmptyStateObject();

    private EmptyStateObject() {
        super(null);
    }
}
