/*
 * Accepts an observer of T or of any supertype of T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(ValueObserver<? super T> observer);
}
