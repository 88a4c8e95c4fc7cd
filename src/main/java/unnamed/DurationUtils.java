/*
 * Converts between microseconds and whole seconds.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class DurationUtils {
    @NotNull
    private static final List<String> interruptionHandlingKeys = CollectionsKt.listOf("TransformOriginInterruptionHandling");

    // Divides rounding up.
    public static final long microsToSeconds(long microseconds) {
        // Adding 999999 before dividing lifts any remainder to the next second: 1 gives 1, 1000000
        // gives 1, and 1000001 gives 2.
        return (microseconds + 999999) / 1000000;
    }

    public static final long secondsToMicros(long seconds) {
        return seconds * 1000000L;
    }
}
