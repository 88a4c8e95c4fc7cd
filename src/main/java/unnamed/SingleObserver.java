package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives a subscription, then either one value or one error.
 */
public interface SingleObserver<T> {
    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
