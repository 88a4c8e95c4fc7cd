/*
 * Wraps a Single so that a side action sees each error before the subscriber does. subscribeActual
 * wraps the downstream observer in a DoOnErrorObserver and subscribes that to the source.
 * Subscription and success signals pass straight through, while onError runs onErrorAction first.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {
    final Consumer<? super Throwable> onErrorAction;
    final SingleSource<T> source;

    final class DoOnErrorObserver implements SingleObserver<T> {
        private final SingleObserver<? super T> downstream;

        DoOnErrorObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public void onError(Throwable th) {
            try {
                SingleDoOnError.this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                // If the action fails with a non-fatal error, the subscriber gets the original
                // error and the action's error bundled together. A fatal error is rethrown here,
                // so onError is never reached.
                Exceptions.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }

    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorAction) {
        this.source = source;
        this.onErrorAction = onErrorAction;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoOnErrorObserver(singleObserver));
    }
}
