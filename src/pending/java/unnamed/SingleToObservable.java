/*
 * Adapts a SingleSource to an Observable. Each subscribeActual call wraps the downstream Observer
 * in a new SingleToObservableObserver and hands it to the source's b method. That observer then
 * relays the single value or the error downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.Observer;
import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Wraps a single-value source so that stream observers can subscribe to it.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends Observable<T> {

    final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> createObserver(final Observer<? super T> s) {
        return new SingleToObservableObserver<T>(s);
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.b(createObserver(s));
    }

    /**
     * Keeps the upstream Disposable once onSubscribe accepts it, so dispose cancels both its own
     * deferred value and the upstream.
     */
    static final class SingleToObservableObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 3786543492451018833L;
        Disposable upstream;

        SingleToObservableObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream is told of this observer only when vq3.validate returns true for the
            // current upstream and d. Otherwise upstream keeps its earlier value.
            if (vq3.validate(this.upstream, d)) {
                this.upstream = d;
                c.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            b(value);
        }

        @Override
        public void onError(Throwable e) {
            c(e);
        }
    }
}
