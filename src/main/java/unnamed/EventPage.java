package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page of a community's events under one filter (upcoming or past), as
 * CommunityApi.getFilteredEntries gives them: the filter the page was asked for, its events and
 * its paging.
 */
public final class EventPage {
    @NotNull
    private final PostFilter filter;
    @NotNull
    private final List<EventInfo> list;
    @NotNull
    private final PageInfo pageInfo;

    public EventPage(@NotNull PostFilter filter, @NotNull List<? extends EventInfo> list, @NotNull PageInfo pageInfo) {
        this.filter = filter;
        this.list = (List<EventInfo>) list;
        this.pageInfo = pageInfo;
    }

    @NotNull
    public final PostFilter getFilter() {
        return this.filter;
    }

    @NotNull
    public final List<EventInfo> getList() {
        return this.list;
    }

    @NotNull
    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final boolean isListEmpty() {
        return this.list.isEmpty();
    }

    /**
     * A page before the last one, as Page.hasNextPage counts it.
     */
    public final boolean getHasMorePages() {
        return this.pageInfo.getPage() < this.pageInfo.getPageCount();
    }
}
