/*
 * Emits one Boolean that says whether two sources produce sequences of the same length whose
 * elements match pairwise under the comparer. subscribeActual creates an EqualCoordinator, gives
 * it to the downstream as the Disposable, and subscribes one EqualSubscriber to each source. Each
 * subscriber queues its items, records completion or error, then calls drain. The coordinator's
 * AtomicInteger lets only one thread run the drain loop, and concurrent calls just raise the count
 * so the loop repeats. An error, mismatch or length difference ends the result early.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualObservable<T> extends Observable<Boolean> {
    final int bufferSize;
    final BiPredicate<? super T, ? super T> comparer;
    final ObservableSource<? extends T> first;
    final ObservableSource<? extends T> second;

    /**
     * The inherited integer counts pending drain requests.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -6178010334400373240L;
        final Observer<? super Boolean> actual;
        volatile boolean cancelled;
        final BiPredicate<? super T, ? super T> comparer;
        final ObservableSource<? extends T> firstSource;
        /**
         * Slot 0 holds the first source's upstream Disposable and slot 1 the second's.
         */
        final ArrayCompositeDisposable resources = new ArrayCompositeDisposable(2);
        final ObservableSource<? extends T> secondSource;
        final EqualSubscriber<T>[] subscribers;
        /**
         * Holds each side's polled but still unpaired item between passes, so an item waits until
         * the other side has one.
         */
        T v1;
        T v2;

        EqualCoordinator(Observer<? super Boolean> actual, int bufferSize, ObservableSource<? extends T> firstSource, ObservableSource<? extends T> secondSource, BiPredicate<? super T, ? super T> comparer) {
            this.actual = actual;
            this.firstSource = firstSource;
            this.secondSource = secondSource;
            this.comparer = comparer;
            EqualSubscriber<T>[] as = new EqualSubscriber[2];
            as[0] = new EqualSubscriber<>(this, 0, bufferSize);
            as[1] = new EqualSubscriber<>(this, 1, bufferSize);
            this.subscribers = as;
        }

        boolean setDisposable(Disposable d, int index) {
            return this.resources.setResource(index, d);
        }

        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // A zero count means no drain is running, so clearing here cannot race it.
                // Otherwise the running drain sees cancelled and clears the queues after its loop.
                if (getAndIncrement() == 0) {
                    EqualSubscriber<T>[] as = this.subscribers;
                    as[0].queue.clear();
                    as[1].queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        /**
         * Called only from within drain, which owns both queues at that point.
         */
        void cancel(SpscLinkedArrayQueue<T> s1, SpscLinkedArrayQueue<T> s2) {
            this.cancelled = true;
            s1.clear();
            s2.clear();
        }

        void subscribe() {
            EqualSubscriber<T>[] as = this.subscribers;
            // A synchronous first source may finish before the second is subscribed, and its items
            // then wait in its queue.
            this.firstSource.subscribe(as[0]);
            this.secondSource.subscribe(as[1]);
        }

        void drain() {
            // Another thread is draining, and the increment makes it loop once more.
            if (getAndIncrement() != 0) {
                return;
            }
            EqualSubscriber<T>[] as = this.subscribers;
            EqualSubscriber<T> s1 = as[0];
            SpscLinkedArrayQueue<T> q1 = s1.queue;
            EqualSubscriber<T> s2 = as[1];
            SpscLinkedArrayQueue<T> q2 = s2.queue;
            int runsLeft = 1;
            while (!this.cancelled) {
                // done is read before polling. Because done is volatile and set after the last
                // offer, a done side with an empty queue has truly ended.
                boolean d1 = s1.done;
                if (d1) {
                    Throwable error = s1.error;
                    if (error != null) {
                        cancel(q1, q2);
                        this.actual.onError(error);
                        return;
                    }
                }
                boolean d2 = s2.done;
                if (d2) {
                    Throwable error = s2.error;
                    if (error != null) {
                        cancel(q1, q2);
                        this.actual.onError(error);
                        return;
                    }
                }
                if (this.v1 == null) {
                    this.v1 = q1.poll();
                }
                boolean e1 = this.v1 == null;
                if (this.v2 == null) {
                    this.v2 = q2.poll();
                }
                boolean e2 = this.v2 == null;
                // Both ended with nothing unpaired, so every pair matched.
                if (d1 && d2 && e1 && e2) {
                    this.actual.onNext(Boolean.TRUE);
                    this.actual.onComplete();
                    return;
                }
                // Example: the first source emits 1, 2 and the second emits 1. After 1 pairs with
                // 1, v1 holds 2 and v2 is null, so the lengths differ and the result is false.
                if (d1 && d2 && e1 != e2) {
                    cancel(q1, q2);
                    this.actual.onNext(Boolean.FALSE);
                    this.actual.onComplete();
                    return;
                }
                if (!e1 && !e2) {
                    boolean equal;
                    try {
                        equal = this.comparer.test(this.v1, this.v2);
                    } catch (Throwable ex) {
                        // Fatal errors such as VirtualMachineError are rethrown, and others go
                        // downstream through onError.
                        Exceptions.throwIfFatal(ex);
                        cancel(q1, q2);
                        this.actual.onError(ex);
                        return;
                    }
                    if (!equal) {
                        cancel(q1, q2);
                        this.actual.onNext(Boolean.FALSE);
                        this.actual.onComplete();
                        return;
                    }
                    // Clearing both slots after an equal pair makes the next pass poll fresh
                    // items.
                    this.v1 = null;
                    this.v2 = null;
                }
                // A pair was consumed, so more may be queued, and the loop repeats without
                // touching the counter.
                if (!e1 && !e2) {
                    continue;
                }
                // Subtracts the requests handled so far. Example: the counter is 1 on entry and
                // two onNext calls arrive, making 3, so addAndGet(-1) gives 2, the loop runs
                // again, and addAndGet(-2) gives 0 and exits.
                runsLeft = addAndGet(-runsLeft);
                if (runsLeft == 0) {
                    return;
                }
            }
            // Reached only after cancellation.
            q1.clear();
            q2.clear();
        }
    }

    static final class EqualSubscriber<T> implements Observer<T> {
        volatile boolean done;
        Throwable error;
        final int index;
        final EqualCoordinator<T> parent;
        final SpscLinkedArrayQueue<T> queue;

        EqualSubscriber(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            // bufferSize sets the chunk size the queue grows by.
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.parent.setDisposable(d, this.index);
        }

        @Override
        public void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            this.error = t;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        EqualCoordinator<T> parent = new EqualCoordinator<>(observer, this.bufferSize, this.first, this.second, this.comparer);
        // onSubscribe comes before the sources are subscribed, so the downstream can dispose
        // before any upstream work starts.
        observer.onSubscribe(parent);
        parent.subscribe();
    }
}
