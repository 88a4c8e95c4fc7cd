package unnamed;

/**
 * Page of a channel's hot discussions (ChannelApi.getHotDiscussions): the items under "data" beside
 * the paging "meta" (PagedResponse). No caller reads more of it.
 */
public class HotDiscussionPagedResponse<T> extends PagedResponse<T> {
}
