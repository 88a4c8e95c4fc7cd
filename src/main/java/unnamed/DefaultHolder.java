/*
 * Stateless singleton reachable only through INSTANCE, since its constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {

    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
