/*
 * Single operator whose per-subscription observer invokes the parent's callbacks around each
 * signal. The observer's upstream field doubles as a terminal marker: after a terminal event or
 * disposal it holds DISPOSED, and later signals are dropped, with errors sent to RxJavaPlugins.
 * Each event callback runs before the matching downstream call, and onAfterTerminateAction runs
 * after it. A failing event callback turns the signal into an error.
 */
package unnamed;

import io.reactivex.functions.Action;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Represents a source that invokes callbacks on the corresponding events of the emission of an item, a completion or an exception.
 *
 * @param <T> the value type
 */
public final class SingleDoOnEvent<T> extends ChannelProducer<T, T> {

    final ThrowingConsumer<? super Disposable> onSubscribeAction;

    final ThrowingConsumer<? super T> onSuccessAction;

    final ThrowingConsumer<? super Throwable> onErrorAction;

    final Action onCompleteAction;

    final Action onAfterTerminateAction;

    final Action onDisposeAction;

    public SingleDoOnEvent(SingleSource2<T> source,
                             ThrowingConsumer<? super Disposable> onSubscribeAction,
                             ThrowingConsumer<? super T> onSuccessAction,
                             ThrowingConsumer<? super Throwable> onErrorAction,
                             Action onCompleteAction,
                             Action onAfterTerminateAction,
                             Action onDisposeAction) {
        super(source);
        this.onSubscribeAction = onSubscribeAction;
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        // A new observer per subscriber keeps the upstream marker separate for each subscription.
        channel.subscribe(new SingleDoOnEventObserver<>(observer, this));
    }

    static final class SingleDoOnEventObserver<T> implements ResultObserver<T>, Disposable {

        final ResultObserver<? super T> downstream;

        final SingleDoOnEvent<T> parent;

        Disposable upstream;

        SingleDoOnEventObserver(ResultObserver<? super T> downstream, SingleDoOnEvent<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first disposable; a second onSubscribe is rejected by
            // DisposableHelper.validate.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeAction.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // When the subscribe callback fails, the upstream is cancelled and downstream
                    // gets an empty disposable followed by the error, without ever seeing the real
                    // upstream.
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, downstream);
                    return;
                }

                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Drops a success that arrives after a terminal event or disposal.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccessAction.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing success callback sends downstream onError instead of onSuccess, and
                // onErrorAction also runs with that exception.
                handleError(ex);
                return;
            }
            // Marked terminal before forwarding, so any signal re-entering during downstream
            // handling is ignored.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(value);
            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            runAfterTerminate();
        }

        @Override
        public void onError(Throwable e) {
            if (upstream == DisposableHelper.DISPOSED) {
                // A late error can no longer go downstream, so it goes to the global error
                // handler.
                RxJavaPlugins.onError(e);
                return;
            }
            handleError(e);
        }

        void handleError(Throwable ex) {
            try {
                parent.onErrorAction.accept(ex);
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                // Downstream still receives an error, combined with the callback's failure.
                ex = new CompositeException(ex, exc);
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(ex);
            runAfterTerminate();
        }

        void runAfterTerminate() {
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Downstream has already terminated, so a failure here can only go to
                // RxJavaPlugins.
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void dispose() {
            try {
                // Runs before the upstream is cancelled, and a failure here is reported without
                // stopping the disposal.
                parent.onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // After a terminal event this reflects DISPOSED and so reports true.
            return upstream.isDisposed();
        }
    }
}
