/*
 * Reduces every item of an ObservableSource into one value, starting from a given seed, and emits
 * it as a Single when the source completes. Each subscription gets a ReduceObserver whose
 * accumulator each item replaces with the reducer's result. The first terminal event nulls the
 * accumulator, marking the observer finished. Example: seed 0 with addition over 1, 2, 3 emits 6.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ReduceWithSeedSingle<T, R> extends Single<R> {

    final ObservableSource<T> source;

    final R initialValue;

    final BiFunction<R, ? super T, R> reducer;

    public ReduceWithSeedSingle(ObservableSource<T> source, R initialValue, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.initialValue = initialValue;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // Each subscriber gets a new observer, so accumulators are not shared; all start from the
        // same seed object.
        source.subscribe(new ReduceObserver<T, R>(observer, reducer, initialValue));
    }

    static final class ReduceObserver<T, R> implements Observer<T>, Disposable {

        Disposable upstream;

        final SingleObserver<? super R> downstream;

        R accumulator;

        final BiFunction<R, ? super T, R> reducer;

        ReduceObserver(SingleObserver<? super R> actual, BiFunction<R, ? super T, R> reducer,
                       R accumulator) {
            this.downstream = actual;
            this.accumulator = accumulator;
            this.reducer = reducer;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable and keeps the first; downstream receives this
            // observer as its disposable.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            R a = accumulator;
            // A null accumulator means a terminal event already happened, so late items are
            // ignored.
            if (a != null) {
                try {
                    R v = reducer.apply(a, value);
                    this.accumulator = ObjectHelper.<R>requireNonNull(v, "The reducer returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Upstream is disposed before the error is signalled so no more items arrive.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Only the first error reaches downstream; later ones go to the global RxJavaPlugins
            // handler.
            if (accumulator != null) {
                accumulator = null;
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            R a = accumulator;
            if (a != null) {
                accumulator = null;
                downstream.onSuccess(a);
            }
        }
    }
}
