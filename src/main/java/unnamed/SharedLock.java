/*
 * Exposes one static monitor object that callers share through getLock for synchronized blocks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedLock {

    @NotNull
    private static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }
}
