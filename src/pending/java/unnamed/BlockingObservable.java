/*
 * Provides blocking calls over an Observable. Each result method hands a subscriber and a
 * CountDownLatch to BlockingUtils.a. The subscriber keeps the last value or the error and counts
 * the latch down when a terminal signal arrives. Afterwards a recorded error is rethrown through
 * Exceptions.propagate. iterateBlocking instead queues every signal, plus sentinels for start,
 * producer and unsubscription, and replays them to the caller's subscriber on the calling thread.
 */
package unnamed;

import rx.Observable;
import rx.internal.operators.NotificationLite;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public final class BlockingObservable<T> {
    /**
     * The sentinels are plain objects compared by identity in iterateBlocking, so no emitted item
     * or NotificationLite value can equal them.
     */
    static final Object END_SENTINEL = new Object();
    static final Object PRODUCER_SENTINEL = new Object();
    static final Object START_SENTINEL = new Object();
    private final Observable<? extends T> source;

    private BlockingObservable(Observable<? extends T> observable) {
        this.source = observable;
    }

    private T awaitValue(Observable<? extends T> observable) {
        // Only the latest onNext value survives; earlier ones are overwritten.
        final AtomicReference valueRef = new AtomicReference();
        final AtomicReference errorRef = new AtomicReference();
        final CountDownLatch latch = new CountDownLatch(1);
        BlockingUtils.a(latch, observable.X(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable th) {
                errorRef.set(th);
                latch.countDown();
            }

            @Override
            public void onNext(T t) {
                valueRef.set(t);
            }
        }));
        // Checked only after BlockingUtils.a returns, so an error takes priority over any value
        // already received.
        if (errorRef.get() != null) {
            Exceptions.propagate((Throwable) errorRef.get());
        }
        // If no onNext arrived, this returns null.
        return (T) valueRef.get();
    }

    public static <T> BlockingObservable<T> from(Observable<? extends T> observable) {
        return new BlockingObservable<>(observable);
    }

    public T first() {
        return awaitValue(this.source.B());
    }

    public T firstOrDefault(T t) {
        return awaitValue(this.source.F(UtilityFunctions.b()).D(t));
    }

    public T single() {
        return awaitValue(this.source.S());
    }

    /**
     * Items are discarded; only completion or an error ends the wait, and an error is rethrown.
     */
    public void awaitCompletion() {
        final CountDownLatch latch = new CountDownLatch(1);
        // A one-slot array lets the anonymous subscriber write the error into a local the method
        // reads afterwards.
        final Throwable[] errorHolder = {null};
        BlockingUtils.a(latch, this.source.X(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable th) {
                errorHolder[0] = th;
                latch.countDown();
            }

            @Override
            public void onNext(T t) {
            }
        }));
        Throwable error = errorHolder[0];
        if (error != null) {
            Exceptions.propagate(error);
        }
    }

    public void iterateBlocking(Subscriber<? super T> subscriber) {
        // The queue is unbounded, so the inner subscriber's offers never block the thread that
        // emits.
        final BlockingQueue queue = new LinkedBlockingQueue();
        // The producer is stored here because the queue only carries a marker; the loop reads the
        // producer when it dequeues that marker.
        final Producer[] producerHolder = {null};
        final Subscriber innerSubscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                queue.offer(NotificationLite.b());
            }

            @Override
            public void onError(Throwable th) {
                queue.offer(NotificationLite.c(th));
            }

            @Override
            public void onNext(T t) {
                queue.offer(NotificationLite.h(t));
            }

            @Override
            public void onStart() {
                // onStart is replayed on the looping thread instead of being called from the
                // source's thread.
                queue.offer(BlockingObservable.START_SENTINEL);
            }

            @Override
            public void setProducer(Producer producer) {
                producerHolder[0] = producer;
                queue.offer(BlockingObservable.PRODUCER_SENTINEL);
            }
        };
        // Adding innerSubscriber to the outer subscriber ties the inner one's lifetime to it.
        subscriber.add(innerSubscriber);
        // Unsubscribing the outer subscriber enqueues END_SENTINEL, which wakes a loop blocked in
        // take().
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                queue.offer(BlockingObservable.END_SENTINEL);
            }
        }));
        this.source.X(innerSubscriber);
        try {
            while (!subscriber.isUnsubscribed()) {
                // poll first and take only when empty, so the thread blocks only while nothing is
                // queued.
                Object poll = queue.poll();
                Object take = poll != null ? poll : queue.take();
                // Re-checked after waking so nothing is delivered once the subscriber has
                // unsubscribed.
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                Object obj = END_SENTINEL;
                if (take == obj) {
                    return;
                }
                if (take == START_SENTINEL) {
                    subscriber.onStart();
                } else if (take == PRODUCER_SENTINEL) {
                    subscriber.setProducer(producerHolder[0]);
                } else if (NotificationLite.a(subscriber, take)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the interruption is reported to the subscriber
            // as an error.
            Thread.currentThread().interrupt();
            subscriber.onError(e);
        } finally {
            // Every exit path, including return and interruption, unsubscribes the inner
            // subscriber.
            innerSubscriber.unsubscribe();
        }
    }
}
