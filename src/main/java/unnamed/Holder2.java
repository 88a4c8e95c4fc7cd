package unnamed;

/**
 * A store of one item (InAppReviewConfigStore keeps the in-app review config in it).
 */
public interface Holder2<T> {
    T getItem();

    void setItem(T item);
}
