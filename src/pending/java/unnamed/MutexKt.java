/*
 * Creates kotlinx MutexImpl instances and exposes the NO_OWNER symbol.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MutexKt {

    @NotNull
    private static final Symbol ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");

    @NotNull
    private static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    @NotNull
    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    /**
     * Default-argument bridge: bit 0 of mask means locked was omitted. So mask 1 with locked true
     * still yields an unlocked mutex.
     */
    public static Mutex createMutex$default(boolean locked, int mask, Object marker) {
        return createMutex((mask & 1) != 0 ? false : locked);
    }

    public static final Symbol getNoOwner() {
        return NO_OWNER;
    }
}
