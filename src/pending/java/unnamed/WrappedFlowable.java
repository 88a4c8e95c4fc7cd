/*
 * Completable over an ObservableSource. Each subscription wraps the downstream in
 * WrappedSubscriber and subscribes that wrapper to the source. toObservable instead returns an
 * ItemDroppingObservable passed through the RxJava assembly hook.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Ignores the items of an {@link ObservableSource} and signals only its completion or error.
 * 
 * @param <T> the value type of the source
 */
public final class WrappedFlowable<T> extends Completable implements FusesToObservable<T> {

    final ObservableSource<T> source;

    public WrappedFlowable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SubscriptionCallbacks observer) {
        source.subscribe(new WrappedSubscriber<T>(observer));
    }

    @Override
    public Observable<T> toObservable() {
        return RxJavaPlugins.onAssembly(new ItemDroppingObservable<T>(source));
    }

    /**
     * Passes terminal signals through to the completable callbacks. dispose and isDisposed use the
     * upstream saved in onSubscribe, so calling either before onSubscribe throws
     * NullPointerException.
     */
    static final class WrappedSubscriber<T> implements Observer<T>, Disposable {
        final SubscriptionCallbacks downstream;
        
        Disposable upstream;
        
        WrappedSubscriber(SubscriptionCallbacks downstream) {
            this.downstream = downstream;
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
            upstream = d;
            
            // Hands the wrapper downstream rather than the raw upstream, so downstream disposal
            // goes through this object.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            // ignored
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

}
