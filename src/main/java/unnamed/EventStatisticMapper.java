package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps the event statistic of a community thread list response to the one the ThreadListResult
 * holds, which is never null: a list answered without it counts no events.
 */
public final class EventStatisticMapper {

    private EventStatisticMapper() {
    }

    @NotNull
    public static final EventStatistic toEventStatistic(@Nullable EventStatistic response) {
        return new EventStatistic(response != null ? response.getCount() : 0);
    }
}
