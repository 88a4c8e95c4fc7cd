package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives either a success value, an error or a completion without any value.
 */
public interface ResultObserver<T> {

    /**
     * Signal a success value.
     *
     * @param value the value
     */
    void onSuccess(T value);

    /**
     * Signal a terminal exception.
     *
     * @param e the throwable
     */
    void onError(Throwable e);

    /**
     * Signal a terminal complete event, of course without any item.
     */
    void onComplete();

    /**
     * Receives the {@link Disposable} that can cancel the subscription.
     *
     * @param d the Disposable instance
     */
    void onSubscribe(Disposable d);

}
