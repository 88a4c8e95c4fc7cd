/*
 * Maybe that folds an ObservableSource into one value with a binary reducer. ReduceObserver keeps
 * the running value and replaces it with reducer(value, item) for each new item. On completion it
 * signals success with the result, or plain completion if no item arrived. A reducer failure or
 * null result cancels upstream and ends with onError.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableReduce<T> extends Maybe<T> {
    final ObservableSource<T> source;
    final BiFunction<T, T, T> reducer;

    public ObservableReduce(ObservableSource<T> source, BiFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        this.source.subscribe(new ReduceObserver<>(observer, this.reducer));
    }

    static final class ReduceObserver<T> implements Observer<T>, Disposable {
        final ResultObserver<? super T> downstream;
        final BiFunction<T, T, T> reducer;
        Disposable upstream;
        T value;
        boolean done;

        ReduceObserver(ResultObserver<? super T> actual, BiFunction<T, T, T> reducer) {
            this.downstream = actual;
            this.reducer = reducer;
        }

        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        public void onNext(T t) {
            if (!this.done) {
                T v = this.value;
                // A null value means no item has arrived yet, so the first item is stored
                // unreduced. For example, items 1, 2, 3 with addition give 1, then 3, then 6.
                if (v == null) {
                    this.value = t;
                } else {
                    try {
                        v = RxObjects.requireNonNull(this.reducer.apply(v, t), "The reducer returned a null value");
                        this.value = v;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        this.upstream.dispose();
                        // onError sets done, so later onNext calls are ignored and a later
                        // upstream error goes to RxJavaPlugins instead of downstream.
                        this.onError(error);
                    }
                }

            }
        }

        public void onError(Throwable t) {
            if (this.done) {
                RxJavaPlugins.onError(t);
            } else {
                this.done = true;
                // The value is cleared on both terminal paths, so the result is not held after the
                // stream ends.
                this.value = null;
                this.downstream.onError(t);
            }
        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                T v = this.value;
                this.value = null;
                if (v != null) {
                    this.downstream.onSuccess(v);
                } else {
                    this.downstream.onComplete();
                }

            }
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void dispose() {
            this.upstream.dispose();
        }
    }
}
