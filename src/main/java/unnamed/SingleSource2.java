/*
 * Declares a source that reports its outcome to one subscribed ResultObserver.
 */
package unnamed;

public interface SingleSource2<T> {

    void subscribe(ResultObserver<? super T> observer);
}
