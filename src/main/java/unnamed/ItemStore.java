package unnamed;

/**
 * A store of one item (InAppReviewConfigStore keeps the in-app review config in it).
 */
public interface ItemStore<T> {
    T getItem();

    void setItem(T item);
}
