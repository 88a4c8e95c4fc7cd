/*
 * Wraps an ObservableSource so each subscriber gets a SafeObserver between it and the upstream.
 * The observer forwards items. On dispose, completion or error it replaces its upstream and
 * downstream with EmptyDisposable placeholders before acting, so later calls land on those
 * placeholders rather than on the original objects.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SafeObservable<T> extends MappedSource<T, T> {

    public SafeObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new SafeObserver<>(observer));
    }

    /**
     * Forwards events to the downstream {@link Observer} and drops the references to the
     * upstream and downstream once disposed or terminated.
     *
     * @param <T> the type of elements emitted
     */
    static final class SafeObserver<T> implements Observer<T>, Disposable {

        Disposable upstream;
        Observer<? super T> downstream;

        SafeObserver(final Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Swap first, then dispose the old upstream, so anything triggered during disposal
            // sees the placeholders.
            final Disposable oldUpstream = upstream;
            upstream = EmptyDisposable.INSTANCE;
            downstream = EmptyDisposable.asObserver();
            oldUpstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // After dispose or a terminal event, this asks EmptyDisposable.INSTANCE, which reports
            // itself disposed.
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // The downstream is read before the swap, so the terminal event still reaches the
            // original observer; a repeated terminal call goes to the placeholder.
            final Observer<? super T> oldDownstream = downstream;
            upstream = EmptyDisposable.INSTANCE;
            downstream = EmptyDisposable.asObserver();
            oldDownstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            final Observer<? super T> oldDownstream = downstream;
            upstream = EmptyDisposable.INSTANCE;
            downstream = EmptyDisposable.asObserver();
            oldDownstream.onError(e);
        }

        @Override
        public void onNext(T o) {
            downstream.onNext(o);
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // DisposableHelper.validate accepts only the first upstream. This wrapper, not the raw
            // upstream, is handed downstream, so disposal from downstream goes through dispose
            // above.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
