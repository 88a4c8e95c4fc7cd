package unnamed;

/**
 * Positional read access to the rows a presenter holds, for the adapter that shows them.
 * A source that pages says whether a further page can be loaded.
 */
public interface ListSource<T> {
    T get(int position);

    int size();

    /**
     * A source that does not page has no further page.
     */
    default boolean hasMore() {
        return false;
    }

    default boolean isEmptyList() {
        return size() == 0;
    }
}
