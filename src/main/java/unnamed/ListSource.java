package unnamed;

/**
 * The rows a list presenter holds (an ItemSource), for the adapter that shows them. A source
 * that pages says whether a further page can be loaded.
 */
public interface ListSource<T> extends ItemSource<T> {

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
