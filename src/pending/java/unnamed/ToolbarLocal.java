/*
 * Holds one m79 of ToolbarState, built once from NullFactory.INSTANCE and returned by getLocal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ToolbarLocal {
    @NotNull
    private static final m79<ToolbarState> local = ek7.a(NullFactory.INSTANCE);

    @NotNull
    public static final m79<ToolbarState> getLocal() {
        return local;
    }
}
