/*
 * Each subscription wraps the downstream in an AnyObserver, which tests every item with the
 * predicate and turns the source's signals into one success or error. A done flag lets only the
 * first terminal result reach downstream and drops later items. fuseToFlowable offers the same
 * operation built on the source converted to a Flowable and FlowableAny.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableAny;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

/** Emits true as soon as an element of the source matches the predicate, or false if the source completes without a match. */
public final class ObservableAny<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {

    final SingleSource<T> source;

    final Predicate<? super T> predicate;

    public ObservableAny(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // A new fused operator is built on each call and passed through the RxJavaPlugins assembly
        // hook.
        return RxJavaPlugins.onAssembly(new FlowableAny<T>(Single.wrap(source).toFlowable(), predicate));
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        // Each subscriber gets its own AnyObserver, so the done state is never shared between
        // subscriptions.
        source.subscribe(new AnyObserver<T>(observer, predicate));
    }

    static final class AnyObserver<T> implements io.reactivex.Observer<T>, Disposable {

        final Observer<? super Boolean> downstream;

        final Predicate<? super T> predicate;

        /**
         * Set once in onSubscribe; dispose and isDisposed simply delegate to it.
         */
        Disposable upstream;

        /**
         * Becomes true after the first match, error or completion; any signal that comes later is
         * ignored or sent to the global handler.
         */
        boolean done;

        AnyObserver(Observer<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate refuses a second onSubscribe, so downstream is told about
            // only the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream receives this observer as its disposable, so disposing it cancels the
                // upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other predicate failure disposes the upstream and
                // goes through onError, which sets done and signals downstream once.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            // A false result keeps waiting for more items.
            if (b) {
                done = true;
                // The upstream is disposed before success is signalled, so no further items are
                // delivered after the match.
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Downstream has already ended, so a late error goes to the global RxJavaPlugins
                // handler instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion after a match is ignored; without one, including an empty source, the
            // result is false.
            if (!done) {
                done = true;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
