/*
 * Emits whether two observable sources produce equal sequences. Each source fills its own queue,
 * and a coordinator compares the items in pairs with comparer as they arrive. The result is false
 * at the first pair the comparer rejects or when both sources finish with different lengths. It is
 * true when both finish with every pair matched, and it is an error if either source fails or the
 * comparer throws. The coordinator's atomic counter lets only one thread run drain at a time, and
 * fuseToObservable offers the same comparison as a SequenceEqualObservable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {

    final ObservableSource<? extends T> first;

    final ObservableSource<? extends T> second;

    final BiPredicate<? super T, ? super T> comparer;

    final int bufferSize;

    public SequenceEqualSingle(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // Wraps the same four inputs in a new SequenceEqualObservable and passes it through
        // RxJavaPlugins.onAssembly so that assembly hooks apply.
        return RxJavaPlugins.onAssembly(new SequenceEqualObservable<T>(first, second, comparer, bufferSize));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        EqualCoordinator<T> ec = new EqualCoordinator<T>(observer, bufferSize, first, second, comparer);
        // Downstream gets the coordinator as its Disposable before either source is subscribed, so
        // it can dispose before any item arrives.
        observer.onSubscribe(ec);
        ec.subscribe();
    }

    /**
     * The inherited integer is the drain work counter, and zero means no drain is running.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -6178010334400373240L;
        final SingleObserver<? super Boolean> downstream;
        final InnerSubscriber<T>[] subscribers;
        final BiPredicate<? super T, ? super T> comparer;
        final DisposableSlots resources;
        final ObservableSource<? extends T> first;
        final ObservableSource<? extends T> second;

        /**
         * v1 and v2 hold an item already taken from each queue but not yet matched. They are only
         * touched inside drain, which the counter serializes.
         */
        T v1;
        T v2;
        volatile boolean cancelled;

        EqualCoordinator(SingleObserver<? super Boolean> downstream, int bufferSize,
                ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                        BiPredicate<? super T, ? super T> comparer) {
            this.downstream = downstream;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            this.subscribers = new InnerSubscriber[] {
                    new InnerSubscriber<T>(this, 0, bufferSize),
                    new InnerSubscriber<T>(this, 1, bufferSize)
            };
            this.resources = new DisposableSlots(2);
        }

        /**
         * Marks the coordinator cancelled, so isDisposed reports true and dispose returns at once,
         * and drops any buffered items.
         */
        void cancel(SpscLinkedArrayQueue<T> q1, SpscLinkedArrayQueue<T> q2) {
            cancelled = true;
            q1.clear();
            q2.clear();
        }

        // Compares queued items pairwise; only one thread drains at a time.
        void drain() {
            // A caller that finds the counter already nonzero only records its request. The
            // running drain sees that request through addAndGet below and makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            final InnerSubscriber<T>[] as = this.subscribers;
            final InnerSubscriber<T> s1 = as[0];
            final SpscLinkedArrayQueue<T> q1 = s1.queue;
            final InnerSubscriber<T> s2 = as[1];
            final SpscLinkedArrayQueue<T> q2 = s2.queue;

            int missed = 1;

            for (;;) {

                for (;;) {
                    if (cancelled) {
                        q1.clear();
                        q2.clear();
                        return;
                    }

                    // InnerSubscriber writes error before setting the volatile done flag, so once
                    // done reads true the error is visible. An error is reported even while items
                    // are still queued.
                    boolean d1 = s1.done;
                    if (d1) {
                        Throwable e = s1.error;
                        if (e != null) {
                            cancel(q1, q2);
                            downstream.onError(e);
                            return;
                        }
                    }

                    boolean d2 = s2.done;
                    if (d2) {
                        Throwable e = s2.error;
                        if (e != null) {
                            cancel(q1, q2);
                            downstream.onError(e);
                            return;
                        }
                    }

                    // An item taken in an earlier pass is kept and compared again, not replaced by
                    // a new poll.
                    if (v1 == null) {
                        v1 = q1.poll();
                    }
                    boolean e1 = v1 == null;

                    if (v2 == null) {
                        v2 = q2.poll();
                    }
                    T b = v2;
                    boolean e2 = b == null;

                    if (d1 && d2 && e1 && e2) {
                        downstream.onSuccess(true);
                        return;
                    }
                    // Both sources have finished, but only one side has an item left, so the
                    // lengths differ. For example, 1,2 against 1,2,3 ends here with false after
                    // two matching pairs.
                    if (d1 && d2 && e1 != e2) {
                        cancel(q1, q2);
                        downstream.onSuccess(false);
                        return;
                    }

                    if (!e1 && !e2) {
                        boolean c;

                        try {
                            c = comparer.test(v1, b);
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            cancel(q1, q2);
                            downstream.onError(ex);
                            return;
                        }

                        if (!c) {
                            cancel(q1, q2);
                            downstream.onSuccess(false);
                            return;
                        }
                        v1 = null;
                        v2 = null;
                    }

                    // With either side empty the pass stops and waits for the next signal instead
                    // of spinning.
                    if (e1 || e2) {
                        break;
                    }
                }

                // Subtracts the requests this pass handled. A nonzero remainder means signals
                // arrived meanwhile, so the outer loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        boolean addInner(Disposable sub, int index) {
            return resources.setDisposable(index, sub);
        }

        /**
         * Subscribes first and then second, and each InnerSubscriber registers its upstream
         * Disposable through addInner at its index, 0 or 1.
         */
        void subscribe() {
            InnerSubscriber<T>[] as = this.subscribers;
            first.subscribe(as[0]);
            second.subscribe(as[1]);
        }

        @Override
        public void dispose() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            resources.dispose();
            // The queues are cleared here only when no drain is running. Otherwise the running
            // drain sees cancelled and clears them itself. The increment is never undone, so any
            // later drain call returns at once.
            if (getAndIncrement() == 0) {
                InnerSubscriber<T>[] as = this.subscribers;
                as[0].queue.clear();
                as[1].queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    /**
     * Feeds one source into the coordinator. Each signal is stored first and then triggers a
     * drain.
     */
    static final class InnerSubscriber<T> implements Observer<T> {

        final EqualCoordinator<T> parent;
        final SpscLinkedArrayQueue<T> queue;
        final int index;

        volatile boolean done;
        Throwable error;

        InnerSubscriber(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new SpscLinkedArrayQueue<T>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable s) {
            parent.addInner(s, index);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            // The error must be set before the volatile done flag for drain to see it.
            error = e;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
