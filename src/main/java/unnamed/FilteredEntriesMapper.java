package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the community_events answer to the page the event list keeps under its filter: the filter
 * the server answered for, the events and the paging.
 */
public final class FilteredEntriesMapper {
    private FilteredEntriesMapper() {
    }

    @NotNull
    public static EventPage transform(@NotNull CommunityEvents response) {
        return new EventPage(PostFilter.Companion.fromValue(response.getFilter()), response.getData(),
                ItemMapper.toPageInfo(response.getPagination()));
    }
}
