/*
 * RxJava operator that passes on at most limit items from its source, then completes the
 * downstream and disposes the upstream. TakeObserver sits between source and downstream and counts
 * remaining down on each item. Its done flag drops signals that arrive after completion, and an
 * error that arrives after completion goes to RxJavaPlugins.onError. A limit of zero completes the
 * downstream at subscription, handing it an empty disposable in place of the upstream one.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableTake<T> extends ObservableWithUpstream<T, T> {
    final long limit;

    public ObservableTake(ObservableSource<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new TakeObserver<>(observer, limit));
    }

    static final class TakeObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        long remaining;
        Disposable upstream;
        boolean done;

        TakeObserver(Observer<? super T> actual, long remaining) {
            this.downstream = actual;
            this.remaining = remaining;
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
        public void onComplete() {
            // The done check keeps completion from reaching downstream twice, for example once
            // from the item limit and again from the source.
            if (!done) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // Only items that arrive while the old count is positive are forwarded. With limit
                // 2, the first item sees r=2 and leaves 1, and the second sees r=1 and leaves 0.
                // That sets stop, so onComplete follows the second item and done blocks any later
                // ones.
                long r = remaining;
                remaining = r - 1;
                if (r > 0) {
                    boolean stop = remaining == 0;
                    downstream.onNext(t);
                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first disposable; a second onSubscribe is rejected and its
            // disposable is not stored.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // A zero limit never subscribes the downstream to the source: the upstream is
                // disposed at once and the downstream receives only completion.
                if (remaining == 0) {
                    done = true;
                    d.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }
    }
}
