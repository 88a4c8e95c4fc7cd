/*
 * Operator that subscribes one RepeatWhenObserver to the source and hands its inner observer to
 * the handler, so a companion source can report completion or failure into the same parent. Source
 * items are relayed through WipDrainHelper, which uses the parent's own AtomicInteger and
 * ErrorCollector. Two volatile completion flags are shared between the two sides. An error on
 * either side disposes the other side before the error is forwarded.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the items of the source and completes only after both the source and the companion source have completed.
 *
 * @param <T> the value type
 */
public final class ObservableRepeatWhen<T> extends MappedSource<T, T> {

    final ResultCallback4 handler;

    public ObservableRepeatWhen(UpstreamSource<T> source, ResultCallback4 handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        RepeatWhenObserver<T> parent = new RepeatWhenObserver<T>(observer);
        // Downstream receives the parent as its Disposable before the source is subscribed, so it
        // can cancel even while subscription is still in progress.
        observer.onSubscribe(parent);

        upstream.subscribe(parent);

        // Runs after the source subscription, so the companion wired up by the handler attaches to
        // a parent that is already receiving source items.
        handler.onResult(parent.innerObserver);
    }

    /**
     * The inherited AtomicInteger is passed to WipDrainHelper together with the ErrorCollector as
     * the shared counter for serialising downstream calls.
     */
    static final class RepeatWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = -4592979584110982903L;

        final Observer<? super T> downstream;

        final AtomicReference<Disposable> upstream;

        final InnerRepeatObserver innerObserver;

        final ErrorCollector errors;

        volatile boolean handlerComplete;

        /**
         * Each side sets its own flag and then checks the other, so whichever completion arrives
         * second is the one that calls drainTerminal.
         */
        volatile boolean sourceComplete;

        RepeatWhenObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.innerObserver = new InnerRepeatObserver(this);
            this.errors = new ErrorCollector();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T value) {
            WipDrainHelper.drainNext(downstream, value, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            // A source error cancels the companion before the error goes downstream.
            DisposableHelper.dispose(innerObserver);

            WipDrainHelper.drainError(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            sourceComplete = true;
            if (handlerComplete) {
                WipDrainHelper.drainTerminal(downstream, this, errors);
            }
        }

        void handleHandlerComplete() {
            handlerComplete = true;
            if (sourceComplete) {
                WipDrainHelper.drainTerminal(downstream, this, errors);
            }
        }

        void handleError(Throwable ex) {
            // A companion error cancels the source subscription, mirroring onError.
            DisposableHelper.dispose(upstream);

            WipDrainHelper.drainError(downstream, ex, this, errors);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(innerObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the source side is checked; dispose clears both sides.
            return DisposableHelper.isDisposed(upstream.get());
        }

        /**
         * Holds the companion's Disposable in itself, which lets
         * DisposableHelper.dispose(innerObserver) cancel the companion.
         */
        static final class InnerRepeatObserver extends AtomicReference<Disposable> implements SubscriptionCallbacks {

            private static final long serialVersionUID = -2935427570954647017L;

            final RepeatWhenObserver<?> parent;

            InnerRepeatObserver(RepeatWhenObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                parent.handleError(e);
            }

            @Override
            public void onComplete() {
                parent.handleHandlerComplete();
            }
        }
    }
}
