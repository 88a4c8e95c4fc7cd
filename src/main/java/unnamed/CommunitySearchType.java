package unnamed;

/**
 * The kind of a community search answer (SearchResults.type): communities that match the query, or
 * recommended communities; SearchCommunityViewModel shows each in its own list.
 */
public enum CommunitySearchType {
    SEARCH,
    RECOMMENDATION;

    /** The kind that a community search's meta names; a missing meta or type is a search answer. */
    public static CommunitySearchType from(PagedResponse.Meta meta) {
        return meta != null && "recommendation".equals(meta.getType()) ? RECOMMENDATION : SEARCH;
    }
}
