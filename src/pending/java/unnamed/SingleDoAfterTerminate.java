/*
 * RxJava Single operator that runs an Action after the downstream has received either the success
 * value or the error. Each subscription wraps the observer in DoAfterTerminateObserver, which
 * forwards onSubscribe, the result and disposal. An exception from the action is not thrown to the
 * caller: fatal errors are rethrown, and any other error goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.functions.Action;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleDoAfterTerminate<T> extends Single<T> {
    final Action onAfterTerminate;
    final Subscribable<T> source;

    public SingleDoAfterTerminate(Subscribable<T> source2, Action onAfterTerminate2) {
        this.source = source2;
        this.onAfterTerminate = onAfterTerminate2;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> s) {
        this.source.subscribe(new DoAfterTerminateObserver<>(s, this.onAfterTerminate));
    }

    static final class DoAfterTerminateObserver<T> implements SingleObserver<T>, Disposable {
        final Action onAfterTerminate;
        final SingleObserver<? super T> downstream;
        Disposable upstream;

        DoAfterTerminateObserver(SingleObserver<? super T> actual, Action onAfterTerminate2) {
            this.downstream = actual;
            this.onAfterTerminate = onAfterTerminate2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is refused by validate, so only the first upstream is stored
            // and reported downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The downstream is signalled first, so the action runs only after that handler
            // returns.
            this.downstream.onSuccess(value);
            runOnAfterTerminate();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
            runOnAfterTerminate();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * Only onSuccess and onError reach this method; disposing does not run the action.
         */
        private void runOnAfterTerminate() {
            try {
                this.onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
