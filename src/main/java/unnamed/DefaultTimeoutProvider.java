/*
 * Exposes a fixed timeout of 60 through a static getter, and the private constructor leaves
 * INSTANCE as the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultTimeoutProvider {
    @NotNull
    public static final DefaultTimeoutProvider INSTANCE = new DefaultTimeoutProvider();

    private DefaultTimeoutProvider() {
    }

    public static final int getTimeoutSeconds() {
        return 60;
    }
}
