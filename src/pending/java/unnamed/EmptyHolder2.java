/*
 * Exposes one shared instance created in the static initializer; the private constructor allows no
 * other instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder2 {

    @NotNull
    public static final EmptyHolder2 INSTANCE;

    private EmptyHolder2() {
    }

    static {
        EmptyHolder2 emptyHolder = new EmptyHolder2();
        INSTANCE = emptyHolder;
    }
}
