/*
 * Supplies one shared sentinel Object and a helper that throws UnsupportedOperationException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Placeholders {
    @NotNull
    private static final Object placeholder = new Object();

    public static final Object getPlaceholder() {
        return placeholder;
    }

    /**
     * Returns Void only so it fits where a value is expected; it never returns.
     */
    @NotNull
    public static final Void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
