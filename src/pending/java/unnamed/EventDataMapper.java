/*
 * Stateless singleton that turns a nullable Poll2 into a Poll and maps the nested position into a
 * StringPair. A null input at either level returns null instead of throwing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventDataMapper {
    @NotNull
    public static final EventDataMapper INSTANCE = new EventDataMapper();

    @Nullable
    public final Poll mapEventData(@Nullable Poll2 pollEventData) {
        if (pollEventData == null) {
            return null;
        }
        // A non-null poll whose position is null still produces a Poll, with a null position.
        return new Poll(mapPosition(pollEventData.a()), pollEventData.c(), pollEventData.b(), pollEventData.e(), pollEventData.d());
    }

    private EventDataMapper() {
    }

    @Nullable
    public final StringPair mapPosition(@Nullable PollPosition data) {
        if (data == null) {
            return null;
        }
        return new StringPair(data.b(), data.a());
    }
}
