/*
 * Combines each item of the main source with the most recent item of a second source. The main
 * observer stores that latest value itself, since it extends AtomicReference. The other source's
 * observer writes the value and main items read it, so main items that arrive before any other
 * item are dropped. An error from either side ends the stream and disposes the other subscription,
 * while completion of the other source is ignored and its last value stays in use.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Combines a main source with the latest available value of another source and signals
 * the result of combining them through a function.
 *
 * @param <T> the element type of the main source
 * @param <U> the element type of the other source
 * @param <R> the result type of the combiner
 */
public final class WithLatestFromObservable<T, U, R> extends MappedSource<T, R> {

    final ObservableSource<? extends U> otherSource;

    final BiFunction<? super T, ? super U, ? extends R> combiner;

    public WithLatestFromObservable(ObservableSource<T> source, BiFunction<? super T, ? super U, ? extends R> combiner,
            ObservableSource<? extends U> otherSource) {
        super(source);
        this.combiner = combiner;
        this.otherSource = otherSource;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Serialized because the other source's error and the main source's signals may reach the
        // downstream from different threads.
        SerializedObserver serializedObserver = new SerializedObserver<R>(observer);
        WithLatestFromObserver<T, U, R> parent = new WithLatestFromObserver<T, U, R>(serializedObserver, combiner);
        // The downstream gets the disposable before either source is subscribed, so it can cancel
        // early.
        serializedObserver.onSubscribe(parent);
        // The other source is subscribed first, so a value it emits synchronously is already
        // stored when main items start.
        otherSource.subscribe(new OtherObserver(parent));
        upstream.subscribe(parent);
    }

    static final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements Observer<T>, Disposable {

        private static final long serialVersionUID = -312246233408980075L;

        final Observer<? super R> downstream;

        final BiFunction<? super T, ? super U, ? extends R> combiner;

        final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

        final AtomicReference<Disposable> otherDisposable = new AtomicReference<Disposable>();

        WithLatestFromObserver(Observer<? super R> downstream,
                BiFunction<? super T, ? super U, ? extends R> combiner) {
            this.downstream = downstream;
            this.combiner = combiner;
        }

        public void otherError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            downstream.onError(ex);
        }

        public boolean setOtherDisposable(Disposable onSubscribe) {
            return DisposableHelper.setOnce(otherDisposable, onSubscribe);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherDisposable);
        }

        @Override
        public boolean isDisposed() {
            // Reports only the main subscription's state; the other subscription is not consulted.
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherDisposable);
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable ex) {
            DisposableHelper.dispose(otherDisposable);
            downstream.onError(ex);
        }

        @Override
        public void onNext(T t) {
            U other = get();
            // There is no other value yet, so this main item is dropped without any signal.
            if (other != null) {
                R r;

                try {
                    r = RxObjects.requireNonNull(combiner.apply(t, other), "The combiner returned a null value");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Otherwise both subscriptions are disposed before
                    // the error goes downstream, so no further items are combined.
                    Exceptions.throwIfFatal(ex);
                    dispose();
                    downstream.onError(ex);
                    return;
                }

                downstream.onNext(r);
            }
        }

        @Override
        public void onSubscribe(Disposable onSubscribe) {
            // setOnce rejects a second subscription for the same observer.
            DisposableHelper.setOnce(upstream, onSubscribe);
        }
    }

    final class OtherObserver implements Observer<U> {

        private final WithLatestFromObserver<T, U, R> parent;

        OtherObserver(WithLatestFromObserver<T, U, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onComplete() {
            // we don't care if the source completes
        }

        @Override
        public void onError(Throwable ex) {
            parent.otherError(ex);
        }

        @Override
        public void onNext(U t) {
            // Overwrites the stored value, so only the latest one is ever combined.
            parent.lazySet(t);
        }

        @Override
        public void onSubscribe(Disposable onSubscribe) {
            parent.setOtherDisposable(onSubscribe);
        }
    }
}
