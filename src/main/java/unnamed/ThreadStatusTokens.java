/*
 * Holds two fixed kotlinx Symbol markers, each getter returning the same instance on every call,
 * and a seconds-to-microseconds conversion that clamps its result.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import org.jetbrains.annotations.NotNull;

public final class ThreadStatusTokens {
    @NotNull
    private static final Symbol removedTaskStatus = new Symbol("REMOVED_TASK");
    @NotNull
    private static final Symbol closedEmptyStatus = new Symbol("CLOSED_EMPTY");

    public static final Symbol getClosedEmptyStatus() {
        return closedEmptyStatus;
    }

    public static final Symbol getRemovedTaskStatus() {
        return removedTaskStatus;
    }

    // Non-positive input gives 0; input that would overflow gives Long.MAX_VALUE.
    public static final long toMicros(long seconds) {
        // 9223372036854 is Long.MAX_VALUE divided by 1,000,000, rounded down; for example, 2 gives
        // 2,000,000, while 9223372036854 itself already returns Long.MAX_VALUE.
        long maxSeconds = 9223372036854L;
        return (seconds > 0 ? (seconds >= maxSeconds ? Long.MAX_VALUE : (seconds * 1000000L)) : 0);
    }
}
