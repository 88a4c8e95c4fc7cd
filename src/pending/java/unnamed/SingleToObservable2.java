/*
 * Merges upstream items with the one outcome of another source into a single downstream. Upstream
 * items pass through, the other source's value is emitted once among them, and completion waits
 * for both. The inherited AtomicInteger is a work counter: the thread that raises it from 0 emits.
 * Callers that find it busy leave their item queued for that thread to drain. An error from either
 * side disposes the other and ends the stream.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleToObservable2<T> extends MappedSource<T, T> {
    final SingleSource2<? extends T> source;

    public SingleToObservable2(Flowable<T> flowable, SingleSource2<? extends T> singleSource) {
        super(flowable);
        this.source = singleSource;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Downstream receives the disposable before either source is subscribed, so it can cancel
        // at once. Upstream is subscribed before the other source.
        ToObservableObserver toObservableObserver = new ToObservableObserver(observer);
        observer.onSubscribe(toObservableObserver);
        this.upstream.subscribe(toObservableObserver);
        this.source.subscribe(toObservableObserver.otherObserver);
    }

    static final class ToObservableObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = -4592979584110982903L;
        volatile boolean disposed;
        volatile SimpleQueue<T> queue;
        final AtomicReference<Disposable> upstream;
        /**
         * Holds the other source's value when it arrives while another thread is emitting; state 1
         * flags it.
         */
        T item;
        final OtherObserver<T> otherObserver;
        final Observer<? super T> downstream;
        final ErrorCollector errors;
        volatile boolean done;
        // 0: no item from the other source yet, 1: item waiting to be emitted, 2: other source finished
        volatile int state;

        ToObservableObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver<>(this);
            this.errors = new ErrorCollector();
        }

        void drainIfNeeded() {
            // Only the caller that moves the counter from 0 runs the loop. The others just add to
            // the counter, so the running loop makes another pass.
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        void drainLoop() {
            Observer<? super T> observer = this.downstream;
            // The number of signals this pass accounts for; addAndGet subtracts it, so signals
            // arriving meanwhile keep the loop going. Example: if the counter is 3 at the first
            // empty poll, it drops to 2, and the next empty pass subtracts 2 and exits.
            int i = 1;
            while (!this.disposed) {
                // Errors are checked before any item, so a recorded error ends the stream even
                // while items are still queued.
                if (errors.get() != null) {
                    this.item = null;
                    this.queue = null;
                    observer.onError(errors.terminate());
                    return;
                }
                int currentState = this.state;
                if (currentState == 1) {
                    T t = this.item;
                    this.item = null;
                    this.state = 2;
                    observer.onNext(t);
                    currentState = 2;
                }
                boolean isDone = this.done;
                SimpleQueue<T> simpleQueue = this.queue;
                T polled = simpleQueue != null ? (T) simpleQueue.poll() : null;
                boolean empty = polled == null;
                // Completes only once upstream is done, the queue is empty and the other source
                // has finished.
                if (isDone && empty && currentState == 2) {
                    this.queue = null;
                    observer.onComplete();
                    return;
                } else if (empty) {
                    i = addAndGet(-i);
                    if (i == 0) {
                        return;
                    }
                } else {
                    observer.onNext(polled);
                }
            }
            // Reached only after dispose; drops references so queued items can be collected.
            this.item = null;
            this.queue = null;
        }

        SimpleQueue<T> getOrCreateQueue() {
            SimpleQueue<T> simpleQueue = this.queue;
            if (simpleQueue != null) {
                return simpleQueue;
            }
            // Created lazily for the first contended upstream item. A single-producer,
            // single-consumer queue fits here because upstream signals arrive serially and only
            // the counter holder polls.
            SpscLinkedArrayQueue<T> spscQueue = new SpscLinkedArrayQueue<>(Flowable.bufferSize());
            this.queue = spscQueue;
            return spscQueue;
        }

        void onOtherComplete() {
            this.state = 2;
            drainIfNeeded();
        }

        void onOtherError(Throwable th) {
            if (this.errors.tryAddThrowable(th)) {
                // A failure of the other source cancels upstream, and the drain pass then delivers
                // the error.
                DisposableHelper.dispose(this.upstream);
                drainIfNeeded();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        void onOtherSuccess(T t) {
            // Here compareAndSet acts on the work counter, not on state. The fast path emits on
            // this thread, then runs drainLoop to release the counter and flush anything queued
            // meanwhile.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                this.state = 2;
            } else {
                // The item is written before the volatile state, so a draining thread that sees
                // state 1 also sees the item.
                this.item = t;
                this.state = 1;
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void dispose() {
            this.disposed = true;
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
            // Clears references only when no drain is running; otherwise the running loop sees
            // disposed and clears them itself.
            if (getAndIncrement() == 0) {
                this.queue = null;
                this.item = null;
            }
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the upstream disposable, which dispose always disposes.
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        @Override
        public void onComplete() {
            this.done = true;
            drainIfNeeded();
        }

        @Override
        public void onError(Throwable th) {
            if (this.errors.tryAddThrowable(th)) {
                DisposableHelper.dispose(this.otherObserver);
                drainIfNeeded();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public void onNext(T t) {
            // This fast path runs when no emission is in progress. If decrementAndGet returns 0,
            // nothing else arrived; otherwise the loop drains what did.
            if (compareAndSet(0, 1)) {
                this.downstream.onNext(t);
                if (decrementAndGet() == 0) {
                    return;
                }
            } else {
                // Queued under contention, for the thread holding the counter to emit.
                getOrCreateQueue().offer(t);
                if (getAndIncrement() != 0) {
                    return;
                }
            }
            drainLoop();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        /**
         * Holds its own disposable through the inherited reference, so the parent can cancel the
         * other source with DisposableHelper.dispose.
         */
        static final class OtherObserver<T> extends AtomicReference<Disposable> implements ResultObserver<T> {
            private static final long serialVersionUID = -2935427570954647017L;
            final ToObservableObserver<T> parent;

            OtherObserver(ToObservableObserver<T> parentObserver) {
                this.parent = parentObserver;
            }

            @Override
            public void onComplete() {
                this.parent.onOtherComplete();
            }

            @Override
            public void onError(Throwable th) {
                this.parent.onOtherError(th);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public void onSuccess(T t) {
                this.parent.onOtherSuccess(t);
            }
        }
    }
}
