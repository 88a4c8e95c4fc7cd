/*
 * Stateless singleton marked as a MarkerType. The private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder2 implements MarkerType {
    @NotNull
    public static final SingletonHolder2 INSTANCE;

    static {
        INSTANCE = new SingletonHolder2();
    }

    private SingletonHolder2() {
    }
}
