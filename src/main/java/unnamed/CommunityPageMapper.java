/*
 * Maps a CommunityEvents response to an EventPage through a single stateless INSTANCE, with a null
 * check on the input as its only step of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Delegates the whole CommunityEvents response to FilteredEntriesMapper.
 */
final class CommunityPageMapper extends Lambda<EventPage> implements Function1<CommunityEvents, EventPage> {
    public static final CommunityPageMapper INSTANCE = new CommunityPageMapper();

    CommunityPageMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final EventPage invoke(@NotNull CommunityEvents response) {
        // A null response throws here, before FilteredEntriesMapper is reached.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return FilteredEntriesMapper.transform(response);
    }
}
