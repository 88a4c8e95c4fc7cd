/*
 * Single that, on each subscription, hands the observer an already disposed Disposable and then
 * emits the stored value through onSuccess, both synchronously on the subscribing thread.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

public final class SingleJust<T> extends Single<T> {

    final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // The disposable is already disposed, so cancelling the subscription has nothing to stop;
        // onSuccess follows right away.
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
