package unnamed;

/**
 * A cursor-paged list (UserRepository.getFilteredUsers: the live postings under a filter), cached by the disk store per cursor and filter.
 */
public final class CursorPage<T> {
}
