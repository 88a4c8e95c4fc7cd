/*
 * Single-value operator that transforms the upstream result. Subscribing wraps the downstream
 * observer in MapObserver, which passes subscription, completion and errors straight through and
 * runs the mapper on success. A mapper that throws or returns null turns the success into an error
 * for the downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleMap<T, R> extends ChannelProducer<T, R> {

    final Function<? super T, ? extends R> mapper;

    public SingleMap(SingleSource2<T> source, Function<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super R> observer) {
        source.subscribe(new MapObserver<T, R>(observer, mapper));
    }

    static final class MapObserver<T, R> implements ResultObserver<T>, Disposable {

        final ResultObserver<? super R> downstream;

        final Function<? super T, ? extends R> mapper;

        Disposable upstream;

        MapObserver(ResultObserver<? super R> actual, Function<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            Disposable upstream = this.upstream;
            // Swaps in the DISPOSED marker before disposing the old upstream, so isDisposed
            // reports true from then on.
            this.upstream = DisposableHelper.DISPOSED;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable u) {
            // Accepts only the first subscription; validate rejects a second one and a null one.
            if (DisposableHelper.validate(this.upstream, u)) {
                this.upstream = u;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSuccess(T value) {
            R result;
            try {
                // requireNonNull throws on a null result, which is caught below like any other
                // mapper failure.
                result = RxObjects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
            } catch (Throwable ex) {
                // Fatal errors are rethrown here instead of reaching onError.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
