/*
 * Turns every signal from a source into a Notification item, so values, the error and the
 * completion all reach the downstream through onNext. MaterializeObserver sits between source and
 * downstream, passes itself to the downstream as its Disposable, and forwards disposal and
 * isDisposed to the upstream. Because an error becomes an item, the downstream never gets onError
 * from this operator; each stream ends with onComplete after its last notification.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableMaterialize<T> extends MappedSource<T, Notification<T>> {
    public ObservableMaterialize(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> t) {
        source.subscribe(new MaterializeObserver<T>(t));
    }

    static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        final Observer<? super Notification<T>> downstream;

        Disposable upstream;

        MaterializeObserver(Observer<? super Notification<T>> downstream) {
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
        public void onComplete() {
            // The completion is first delivered as an item, and only then is the downstream
            // completed.
            Notification<T> notification = Notification.createOnComplete();
            downstream.onNext(notification);
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // The error is wrapped as a value and followed by onComplete, so a failing source ends
            // normally downstream.
            Notification<T> notification = Notification.createOnError(e);
            downstream.onNext(notification);
            downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(Notification.createOnNext(t));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first subscription; a later Disposable is disposed instead
            // of replacing upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

}
