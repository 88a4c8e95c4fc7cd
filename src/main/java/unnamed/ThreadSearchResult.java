package unnamed;

// One page of a thread search (threads, their categories, page, page size, total, page count), as UserSearchApi.searchPosts gives it; no compiled caller reads a member yet.
public final class ThreadSearchResult<T> {
}
