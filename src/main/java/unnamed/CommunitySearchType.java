package unnamed;

/**
 * The kind of a community search answer (SearchResults.type): communities that match the query, or
 * recommended communities; SearchCommunityViewModel shows each in its own list.
 */
public enum CommunitySearchType {
    SEARCH,
    RECOMMENDATION
}
