package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Provides a mechanism for receiving push-based notifications.
 *
 * @param <T> the subscribed Observer's consumed item type
 */
public interface Observer<T> {

    /**
     * Provides the Observer with the means of cancelling (disposing) the
     * connection with its source.
     *
     * @param d the Disposable instance that can be disposed anytime to cancel the connection
     */
    void onSubscribe(Disposable d);

    /**
     * Provides the Observer with a new item to observe.
     *
     * @param t the emitted item
     */
    void onNext(T t);

    /**
     * Notifies the Observer that its source has experienced an error condition.
     *
     * @param e the exception encountered
     */
    void onError(Throwable e);

    /**
     * Notifies the Observer that its source has finished sending push-based notifications.
     */
    void onComplete();
}
