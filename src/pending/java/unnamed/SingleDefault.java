/*
 * Reduces an observable source to a single value. The observer keeps only the most recent item. On
 * completion it emits that item as a success; if nothing arrived it emits the default value, and
 * if the default is also null it emits a NoSuchElementException. Errors are passed on after the
 * kept item is dropped.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.NoSuchElementException;

public final class SingleDefault<T> extends Single<T> {
    final ObservableSource<T> source;

    final T defaultValue;

    public SingleDefault(ObservableSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new SingleDefaultObserver<>(t, defaultValue));
    }

    static final class SingleDefaultObserver<T> implements Observer<T>, Disposable {
        final SingleObserver<? super T> downstream;

        final T defaultValue;

        Disposable upstream;

        T value;

        SingleDefaultObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Both terminal events set upstream to DISPOSED, so this also reports true after
            // onComplete or onError.
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the last one, so a source emitting 1, 2, 3 ends as
            // onSuccess(3).
            value = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                // Empty source: with a default of 7 the result is onSuccess(7), and with a null
                // default it is the NoSuchElementException.
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
