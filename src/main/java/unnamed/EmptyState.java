/*
 * Stateless ViewState kept as one shared instance; the private constructor prevents others, so
 * identity comparison with INSTANCE works.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyState extends ViewState {

    @NotNull
    public static final EmptyState INSTANCE;

    private EmptyState() {
        super(null);
    }

    static {
        INSTANCE = new EmptyState();
    }
}
