/*
 * RxJava Single that calls its supplier anew for each subscriber and subscribes that subscriber to
 * the returned source. The source is therefore chosen at subscription time, not when the Single is
 * created.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.Callable;

public final class SingleDefer<T> extends Single<T> {

    final Callable<? extends SingleSource<? extends T>> singleSupplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource<? extends T> next;
        try {
            // A null source becomes a NullPointerException carrying this message and is handled
            // like any other supplier failure.
            next = ObjectHelper.requireNonNull(this.singleSupplier.call(),
                    "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            // Fatal errors are rethrown; every other throwable is delivered to the observer
            // through EmptyDisposable.error.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            // Returning here keeps an observer that has already received an error from also being
            // subscribed to a source.
            return;
        }
        next.subscribe(observer);
    }
}
