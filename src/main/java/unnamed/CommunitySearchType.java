package unnamed;

// The kind of a community search result (SearchResults.type); no caller reads a member yet.
public final class CommunitySearchType {
}
