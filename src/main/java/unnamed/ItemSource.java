package unnamed;

/**
 * A positional list of items that an adapter shows: the presenter or view model that holds the
 * items implements it and the adapter reads them by position.
 */
public interface ItemSource<T> {
    T get(int index);

    int size();
}
