/*
 * Splits an upstream sequence into consecutive windows, each emitted downstream as its own inner
 * source. A new window opens when the upstream subscription starts and again on each boundary
 * signal. Items and boundary markers share one queue handled by a single drain loop, so windows
 * are opened, fed and closed in the order signals arrive from either side. Completion or an error
 * from upstream or boundary closes the open window and terminates downstream. Disposal stops new
 * windows, while windows already open keep upstream alive until each releases its share through
 * run.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundaryObservable<T, B> extends MappedSource<T, Flowable<T>> {
    final SingleSource<B> boundary;

    final int size;

    public WindowBoundaryObservable(SingleSource<T> source, SingleSource<B> boundary, int size) {
        super(source);
        this.boundary = boundary;
        this.size = size;
    }

    @Override
    public void subscribeActual(Observer<? super Flowable<T>> t) {
        // Downstream receives the Disposable before any source is subscribed, and the boundary is
        // subscribed before the upstream.
        WindowMainObserver<T, B> parent = new WindowMainObserver<>(t, size);
        t.onSubscribe(parent);
        boundary.subscribe(parent.boundaryObserver);
        upstream.subscribe(parent);
    }

    /**
     * Extends AtomicInteger as the drain loop's work counter, separate from wip, which counts the
     * owners keeping upstream alive.
     */
    static final class WindowMainObserver<T, B>
            extends AtomicInteger
            implements Observer<T>, Disposable, Runnable {

        private static final long serialVersionUID = 2233020065421370272L;

        final Observer<? super Flowable<T>> downstream;

        final int size;

        final BoundaryObserver<T, B> boundaryObserver;

        final AtomicReference<Disposable> upstream;

        /**
         * Starts at 1 for this observer itself; each opened window adds 1, run or dispose takes 1
         * off, and upstream is disposed when it reaches 0.
         */
        final AtomicInteger wip;

        final LinkedQueue<Object> queue;

        /**
         * Sentinel queued for each boundary signal; drain tells it apart from items by identity.
         */
        static final Object BOUNDARY_MARKER = new Object();

        final ErrorCollector errors;

        final AtomicBoolean cancelled;

        /**
         * Current open window, read and written only inside the drain loop.
         */
        WindowSubject<T> window;

        volatile boolean done;

        WindowMainObserver(Observer<? super Flowable<T>> downstream, int size) {
            this.downstream = downstream;
            this.size = size;
            this.boundaryObserver = new BoundaryObserver<>(this);
            this.upstream = new AtomicReference<>();
            this.wip = new AtomicInteger(1);
            this.queue = new LinkedQueue<>();
            this.errors = new ErrorCollector();
            this.cancelled = new AtomicBoolean();
        }

        void drain() {
            // Only the first caller drains; other callers bump the counter and return, and the
            // drainer loops again to handle their work.
            if (getAndIncrement() != 0) {
                return;
            }

            final Observer<? super Flowable<T>> downstream = this.downstream;
            final LinkedQueue<Object> queue = this.queue;
            final ErrorCollector errors = this.errors;

            int missed = 1;

            for (;;) {

                // No owners are left, so pending items and the window reference are dropped and
                // the loop stops.
                if (wip.get() == 0) {
                    queue.clear();
                    window = null;
                    return;
                }

                WindowSubject<T> w = window;
                boolean d = done;

                // An error terminates at once, clearing queued items rather than delivering them
                // first.
                if (d && errors.get() != null) {
                    queue.clear();
                    Throwable ex = errors.terminate();
                    if (w != null) {
                        window = null;
                        w.onError(ex);
                    }
                    downstream.onError(ex);
                    return;
                }

                Object o = queue.poll();

                boolean empty = o == null;

                // Normal completion waits until the queue is empty, so every queued item reaches
                // its window first.
                if (d && empty) {
                    Throwable ex = errors.terminate();
                    if (ex == null) {
                        if (w != null) {
                            window = null;
                            w.onComplete();
                        }
                        downstream.onComplete();
                    } else {
                        if (w != null) {
                            window = null;
                            w.onError(ex);
                        }
                        downstream.onError(ex);
                    }
                    return;
                }

                if (empty) {
                    // Subtracts the work already seen. For example, if two signals arrived during
                    // this pass the counter is 3, so missed becomes 2 and the loop repeats. The
                    // next empty check subtracts 2, reaching 0 and ending the loop.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                    continue;
                }

                if (o != BOUNDARY_MARKER) {
                    w.onNext((T)o);
                    continue;
                }

                // A marker closes the current window, then a new one opens unless disposed; the
                // window gets this observer as its Runnable so it can release its wip share
                // through run.
                if (w != null) {
                    window = null;
                    w.onComplete();
                }

                if (!cancelled.get()) {
                    w = WindowSubject.create(size, this);
                    window = w;
                    wip.getAndIncrement();
                    downstream.onNext(w);
                }
            }
        }

        /**
         * Boundary completion cancels upstream; completion is delivered after the queued items
         * drain.
         */
        void onBoundaryComplete() {
            DisposableHelper.dispose(upstream);
            done = true;
            drain();
        }

        void onBoundaryError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            // If the collector declines the error, it goes to RxJavaPlugins instead of
            // terminating.
            if (errors.tryAddError(ex)) {
                done = true;
                drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        void onBoundaryNext() {
            queue.offer(BOUNDARY_MARKER);
            drain();
        }

        @Override
        public void dispose() {
            if (cancelled.compareAndSet(false, true)) {
                boundaryObserver.dispose();
                // Releases this observer's own wip share; upstream is cut only if no window still
                // holds one.
                if (wip.decrementAndGet() == 0) {
                    DisposableHelper.dispose(upstream);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled.get();
        }

        @Override
        public void onComplete() {
            boundaryObserver.dispose();
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable e) {
            boundaryObserver.dispose();
            if (errors.tryAddError(e)) {
                done = true;
                drain();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            drain();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The first successful subscription queues a marker, which opens the first window.
            if (DisposableHelper.setOnce(upstream, d)) {
                onBoundaryNext();
            }
        }

        @Override
        public void run() {
            if (wip.decrementAndGet() == 0) {
                DisposableHelper.dispose(upstream);
            }
        }
    }

    static final class BoundaryObserver<T, B> extends DisposableObserverBase<B> {
        final WindowMainObserver<T, B> parent;

        /**
         * Set on the first terminal signal so later events are ignored, and a later error is
         * routed to RxJavaPlugins.
         */
        boolean done;

        BoundaryObserver(WindowMainObserver<T, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            parent.onBoundaryComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            parent.onBoundaryError(e);
        }

        @Override
        public void onNext(B t) {
            if (done) {
                return;
            }
            parent.onBoundaryNext();
        }
    }
}
