/*
 * Stamps each upstream item with the scheduler's current time and releases it downstream only once
 * the delay has passed. SampleTimedObserver queues each timestamp and item as a pair and funnels
 * every signal through drain. A work-in-progress counter keeps drain on one thread at a time.
 * drain runs only when upstream signals and no timer is scheduled, so an item that has aged waits
 * for the next upstream signal. emitLast decides whether an error waits behind aged items or
 * clears the queue at once.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits items only once they are older than the given time window, so the items of the
 * last window before completion are skipped.
 *
 * @param <T> the values type
 */
public final class ObservableSampleTimed2<T> extends MappedSource<T, T> {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;
    /**
     * Size of each array segment of the unbounded queue, not a limit on the number of items.
     */
    final int bufferSize;
    final boolean emitLast;

    public ObservableSampleTimed2(SingleSource<T> source, long delay,
            TimeUnit unit, Scheduler scheduler, int bufferSize, boolean emitLast) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        upstream.subscribe(new SampleTimedObserver<T>(t, delay, unit, scheduler, bufferSize, emitLast));
    }

    static final class SampleTimedObserver<T> extends AtomicInteger
    implements Observer<T>, Disposable {

        private static final long serialVersionUID = -5677354903406201275L;
        final Observer<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        final Scheduler scheduler;
        /**
         * Holds alternating entries: a Long timestamp, then its item. Both are written by one
         * offer and taken by two polls.
         */
        final SpscLinkedArrayQueue<Object> queue;

        final boolean emitLast;

        Disposable upstream;

        volatile boolean cancelled;

        volatile boolean done;
        /**
         * Written before the volatile done, so a drain that reads done as true also sees the
         * error.
         */
        Throwable error;

        SampleTimedObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean emitLast) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new SpscLinkedArrayQueue<Object>(bufferSize);
            this.emitLast = emitLast;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Timestamp and item go in with one offer, so drain never sees one without the other.
            queue.offer(scheduler.now(unit), t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @SuppressWarnings("unchecked")
        void drain() {
            // Only the caller that moves the counter from 0 drains. Others just bump it, and the
            // outer loop repeats for their missed calls.
            if (getAndIncrement() != 0) {
                return;
            }

            final Observer<? super T> a = downstream;
            final SpscLinkedArrayQueue<Object> q = queue;
            final boolean delayError = emitLast;
            final TimeUnit unit = this.unit;
            final Scheduler s = scheduler;
            final long t = delay;

            int missed = 1;

            for (;;) {

                for (;;) {
                    if (cancelled) {
                        q.clear();
                        return;
                    }

                    boolean d = done;

                    Long ts = (Long)q.peek();

                    boolean empty = ts == null;
                    long now = s.now(unit);

                    // Example with a delay of 100: an item stamped 1000 counts as absent at now
                    // 1050, since 1000 > 950, but is emitted at now 1150.
                    if (!empty && ts > now - t) {
                        empty = true;
                    }

                    if (d) {
                        // With emitLast set, aged items still flow out ahead of an error or
                        // completion, which fire once the head is missing or too young.
                        if (delayError) {
                            if (empty) {
                                Throwable ex = error;
                                if (ex != null) {
                                    a.onError(ex);
                                } else {
                                    a.onComplete();
                                }
                                return;
                            }
                        } else {
                            // With emitLast clear, an error drops the queued items and fires at
                            // once, while completion still waits for aged items.
                            Throwable ex = error;
                            if (ex != null) {
                                this.queue.clear();
                                a.onError(ex);
                                return;
                            }
                            if (empty) {
                                a.onComplete();
                                return;
                            }
                        }
                    }

                    if (empty) {
                        break;
                    }

                    // The first poll drops the timestamp already read by peek, and the second
                    // yields the item.
                    q.poll();
                    Object v = q.poll();

                    a.onNext((T)v);
                }

                // Subtracts the calls handled. A non-zero result means more signals arrived during
                // this pass, so the loop runs again.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                // If no drain is running, the queue is cleared here. A running drain sees
                // cancelled and clears it on its next check.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
}
