/*
 * Stateless singleton implementing SingletonMarker, reachable only through INSTANCE because its
 * constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonInstance implements SingletonMarker {
    @NotNull
    public static final SingletonInstance INSTANCE = new SingletonInstance();

    private SingletonInstance() {
    }
}
