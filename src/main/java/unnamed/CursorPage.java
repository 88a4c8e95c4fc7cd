package unnamed;

/**
 * A cursor-paged list (the search results' pages, SearchResultsPresenter).
 */
public final class CursorPage<T> {
}
