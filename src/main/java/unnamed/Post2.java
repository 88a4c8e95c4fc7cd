package unnamed;

// The community events of one filter, as CommunityApi.getFilteredEntries gives them; no caller reads a member yet.
public final class Post2 {
}
