/*
 * RxJava 2 operator that relays the main source's values downstream until the other source
 * signals. If the other source emits or completes, downstream completes; if it fails, downstream
 * fails. Either way, the main subscription is disposed first. One TakeUntilMainObserver serves
 * both as downstream's Disposable and as the main observer. Its inner OtherObserver watches the
 * other source. Every signal to downstream passes through WipDrainHelper along with this
 * AtomicInteger and the ErrorCollector, so both sources share that state.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays values until the other source signals.
 *
 * @param <T> the value type of the main source
 * @param <U> the value type of the other source
 */
public final class ObservableTakeUntil2<T, U> extends MappedSource<T, T> {

    final ObservableSource<? extends U> other;

    public ObservableTakeUntil2(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(t);
        // Downstream gets its Disposable before either source is subscribed, so it can cancel
        // during subscription.
        t.onSubscribe(parent);

        // The other source is subscribed first. If it signals at once, completeMain marks upstream
        // disposed, and the later setOnce in onSubscribe then disposes the main subscription
        // immediately.
        other.subscribe(parent.otherObserver);

        upstream.subscribe(parent);
    }

    static final class TakeUntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = 1418547743690811973L;

        final Observer<? super T> downstream;

        final AtomicReference<Disposable> upstream;

        final OtherObserver otherObserver;

        final ErrorCollector errors;

        TakeUntilMainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<Disposable>();
            this.otherObserver = new OtherObserver();
            this.errors = new ErrorCollector();
        }

        /**
         * Ending because of the other source cancels the main subscription before downstream is
         * terminated.
         */
        void completeMain() {
            DisposableHelper.dispose(upstream);

            WipDrainHelper.drainTerminal(downstream, this, errors);
        }

        void errorMain(Throwable ex) {
            DisposableHelper.dispose(upstream);

            WipDrainHelper.drainError(downstream, ex, this, errors);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        /**
         * Only the main subscription is checked; the other observer's state is not consulted.
         */
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(upstream.get());
        }

        /**
         * When the main source ends on its own, the other subscription is no longer needed, so it
         * is disposed before downstream terminates.
         */
        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherObserver);
            WipDrainHelper.drainTerminal(downstream, this, errors);
        }

        @Override
        public void onError(Throwable ex) {
            DisposableHelper.dispose(otherObserver);
            WipDrainHelper.drainError(downstream, ex, this, errors);
        }

        @Override
        public void onNext(T t) {
            WipDrainHelper.drainNext(downstream, t, this, errors);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        final class OtherObserver extends AtomicReference<Disposable> implements Observer<U> {

            private static final long serialVersionUID = -8693423678067375039L;

            @Override
            public void onComplete() {
                completeMain();
            }

            @Override
            public void onError(Throwable e) {
                errorMain(e);
            }

            /**
             * The first value from the other source is enough: its subscription is dropped and the
             * main sequence completes.
             */
            @Override
            public void onNext(U t) {
                DisposableHelper.dispose(this);
                completeMain();
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }
        }
    }
}
