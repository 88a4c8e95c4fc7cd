/*
 * Completable that maps each source item to a completable source and runs only the latest one: a
 * new item disposes the previous inner before subscribing the next. The main observer holds the
 * current inner in an AtomicReference, with a static disposedInner sentinel marking disposal, and
 * an ErrorCollector gathers failures. Downstream completes once the upstream has finished and no
 * inner is active. With delayErrors false, the first error disposes everything and is reported at
 * once. With delayErrors true, errors wait until the upstream is done.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends Completable {

    final Function<? super T, ? extends ResultCallback4> mapper;

    final Flowable<T> source;

    final boolean delayErrors;

    public FlatMapCompletable(Flowable<T> source, Function<? super T, ? extends ResultCallback4> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(SubscriptionCallbacks observer) {
        // When the helper handles the source directly, no main observer is subscribed.
        if (!CallableSourceHelper.tryCompletable(source, mapper, observer)) {
            source.subscribe(new FlatMapCompletableMainObserver(observer, mapper, delayErrors));
        }
    }

    static final class FlatMapCompletableMainObserver<T>
    implements Observer<T>,Disposable {

        final Function<? super T, ? extends ResultCallback4> mapper;

        final boolean delayErrors;

        /**
         * Shared sentinel with no parent. Storing it in inner marks the main observer disposed and
         * blocks any new inner.
         */
        static final FlatMapCompletableInnerObserver disposedInner = new FlatMapCompletableInnerObserver(null);

        final AtomicReference<FlatMapCompletableInnerObserver> inner;

        final SubscriptionCallbacks downstream;

        final ErrorCollector errors;

        /**
         * volatile so that inner callbacks running on other threads see that the upstream has
         * finished.
         */
        volatile boolean done;

        Disposable upstream;

        FlatMapCompletableMainObserver(SubscriptionCallbacks callbacks, Function<? super T, ? extends ResultCallback4> mapper, boolean delayErrors){

            this.downstream = callbacks;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.inner = new AtomicReference<>();
        }

        void disposeInner() {
            // getAndSet installs the sentinel first, so an onNext racing with it cannot subscribe
            // a new inner afterwards.
            FlatMapCompletableInnerObserver o = inner.getAndSet(disposedInner);
            if (o != null && o != disposedInner) {
                o.disposeSelf();
            }
        }

        void innerComplete(FlatMapCompletableInnerObserver observer) {
            // compareAndSet succeeds only for the current inner, so the completion of a replaced
            // inner is ignored.
            if (inner.compareAndSet(observer, null)) {

                if (done) {
                    Throwable ex = errors.terminate();
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
            }
        }

        void innerError(FlatMapCompletableInnerObserver observer, Throwable th) {
            // An error from a stale inner, or one arriving after the collector has terminated,
            // goes to RxJavaPlugins.onError instead of downstream.
            if (inner.compareAndSet(observer, null)) {
                if (errors.addThrowable(th)) {
                    if (delayErrors) {
                        if (done) {
                            Throwable ex = errors.terminate();
                            downstream.onError(ex);
                        }
                    } else {
                        dispose();
                        Throwable ex = errors.terminate();
                        // terminate returns the TERMINATED marker when errors were already
                        // delivered, which keeps a second onError from reaching downstream.
                        if (ex != ExceptionUtils.TERMINATED) {
                            downstream.onError(ex);
                        }
                    }
                } else {
                    RxJavaPlugins.onError(th);
                }
            } else {
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            disposeInner();
        }

        @Override
        public boolean isDisposed() {
            return (this.inner.get() == disposedInner);
        }

        @Override
        public void onComplete() {
            // done is set before inner is read, so an innerComplete that clears its slot
            // afterwards sees the flag.
            done = true;
            if (inner.get() == null) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            if (errors.addThrowable(th)) {
                if (delayErrors) {
                    // With delayErrors, an upstream error finishes like a completion: the
                    // collected error is emitted once no inner is running.
                    onComplete();
                } else {
                    disposeInner();
                    Throwable ex = errors.terminate();
                    if (ex != ExceptionUtils.TERMINATED) {
                        downstream.onError(ex);
                    }
                }
            } else {
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public void onNext(T item) {
            ResultCallback4 cs;
            try {
                // A mapper that throws or returns null disposes the upstream, and the failure is
                // reported through onError like an upstream error.
                cs = RxObjects.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            FlatMapCompletableInnerObserver innerObserver = new FlatMapCompletableInnerObserver(this);
            FlatMapCompletableInnerObserver o;
            // This loop retries until the new inner is swapped in. It returns without subscribing
            // once the sentinel is present.
            do {
                o = inner.get();
                if (o == disposedInner) {
                    return;
                }
            } while (!inner.compareAndSet(o, innerObserver));

            // The previous inner is disposed only after the swap, so any late signal from it fails
            // the compareAndSet checks.
            if (o != null) {
                o.disposeSelf();
            }

            cs.subscribe(innerObserver);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so only one upstream is ever stored.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        static final class FlatMapCompletableInnerObserver
                extends AtomicReference<Disposable>
                implements SubscriptionCallbacks {

            private static final long serialVersionUID = -8003404460084760287L;
            final FlatMapCompletableMainObserver<?> parent;

            FlatMapCompletableInnerObserver(FlatMapCompletableMainObserver<?> parent) {
                this.parent = parent;
            }

            void disposeSelf() {
                DisposableHelper.dispose(this);
            }

            @Override
            public void onError(Throwable e) {
                this.parent.innerError(this, e);
            }

            @Override
            public void onComplete() {
                this.parent.innerComplete(this);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce stores the inner's disposable only once, so disposeSelf can cancel it
                // later.
                DisposableHelper.setOnce(this, d);
            }
        }
    }
}
