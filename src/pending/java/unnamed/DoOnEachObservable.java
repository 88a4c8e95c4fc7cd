/*
 * Observable operator that runs side-effect callbacks around each signal from its upstream source.
 * Subscribing wraps the downstream observer in DoOnEachObserver, which calls onNextConsumer before
 * passing each item on, onCompleteAction or onErrorConsumer before the terminal signal, and
 * onAfterTerminateAction after it. A done flag makes the wrapper drop items after termination, and
 * a throwing callback is turned into an error signal.
 */
package unnamed;

import io.reactivex.functions.Action;

import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import kotlinx.coroutines.DisposableHandle;

public final class DoOnEachObservable<T> extends MappedSource<T, T> {
    final ThrowingConsumer<? super T> onNextConsumer;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;
    final Action onCompleteAction;
    final Action onAfterTerminateAction;

    public DoOnEachObservable(StreamSource<T> source, ThrowingConsumer<? super T> onNextConsumer,
        ThrowingConsumer<? super Throwable> onErrorConsumer, Action onCompleteAction,
        Action onAfterTerminateAction) {
        super(source);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(
            new DoOnEachObserver<>(observer, this.onNextConsumer, this.onErrorConsumer,
                this.onCompleteAction, this.onAfterTerminateAction));
    }


    static final class DoOnEachObserver<T> implements Observer<T>, DisposableHandle {

        final Observer<? super T> downstream;
        /**
         * Set in onSubscribe; dispose and isDisposed forward to it.
         */
        DisposableHandle upstream;
        final ThrowingConsumer<? super T> onNextConsumer;

        final ThrowingConsumer<? super Throwable> onErrorConsumer;
        final Action onCompleteAction;
        final Action onAfterTerminateAction;
        /**
         * Becomes true at the first terminal signal; later items and completions are dropped, and
         * later errors go to the undeliverable hook.
         */
        boolean done;

        DoOnEachObserver(Observer<? super T> downstream,
            ThrowingConsumer<? super T> onNextConsumer,
            ThrowingConsumer<? super Throwable> onErrorConsumer, Action onCompleteAction,
            Action onAfterTerminateAction) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }

            // If onCompleteAction throws, the stream ends with that error through onError instead
            // of completing; done is still false here, so onError accepts it.
            try {
                this.onCompleteAction.run();
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                onError(e);
                return;
            }
            // done is set only after the action succeeds and before downstream is told, so signals
            // that arrive after completion are ignored.
            this.done = true;
            this.downstream.onComplete();

            // Downstream has already terminated, so a failure here can only go to the global
            // undeliverable hook.
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                ErrorHooks.reportUndeliverable(e);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                ErrorHooks.reportUndeliverable(t);
            } else {
                // Marked done before the consumer runs, so errors raised during delivery are not
                // handled twice.
                this.done = true;
                try {
                    this.onErrorConsumer.accept(t);
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    // A failing error consumer does not hide the original error; downstream
                    // receives both inside a CompositeException.
                    t = new CompositeException(t, e);
                }

                this.downstream.onError(t);

                try {
                    this.onAfterTerminateAction.run();
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    ErrorHooks.reportUndeliverable(e);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                // Upstream is disposed before the error is signalled so it stops emitting once the
                // consumer has failed.
                this.upstream.dispose();
                onError(e);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream is handed this wrapper rather than d, so its dispose and isDisposed
                // calls pass through here to upstream.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
