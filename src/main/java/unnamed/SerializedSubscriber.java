package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes access to the {@link Subscriber#onNext(Object)},
 * {@link Subscriber#onError(Throwable)} and {@link Subscriber#onComplete()} methods and
 * the Subscription methods {@link Subscription#request(long)} and {@link Subscription#cancel()}.
 * <p>
 * Events arriving while another thread is emitting are queued and delivered by the emitting thread.
 * @param <T> the value type
 */
public final class SerializedSubscriber<T> implements ReactiveSubscriber<T>, Subscription {
    final Subscriber<? super T> downstream;
    final boolean delayError;

    Subscription upstream;

    /**
     * Set while one thread owns delivery to downstream; other signals are queued under the lock
     * for that thread to deliver.
     */
    boolean emitting;
    ChunkedList<Object> queue;
    volatile boolean done;

    /**
     * Construct a wrapping Subscriber by wrapping the downstream
     * {@link Subscriber}.
     * @param downstream the downstream subscriber, not {@code null} (not verified)
     */
    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Construct a wrapping Subscriber by wrapping the downstream
     * {@link Subscriber}.
     * @param downstream the downstream subscriber, not {@code null} (not verified)
     * @param delayError if false, {@code onError} notifications may overtake queued {@code onNext} notifications
     */
    public SerializedSubscriber(Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream gets this wrapper, so its request and cancel calls reach upstream through
            // it.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Unlocked fast path; done is checked again under the lock.
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock. Signals arriving meanwhile, including reentrant ones, are
        // queued and handed over by drainLoop.
        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            // An error after termination goes to RxJavaPlugins, not downstream.
            if (done) {
                reportError = true;
            } else {
                reportError = false;
                if (emitting) {
                    done = true;
                    ChunkedList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedList<>(4);
                        queue = q;
                    }
                    Object error = NotificationLite.error(t);
                    // With delayError the error waits behind queued items; otherwise setFirst puts
                    // it ahead of them.
                    if (delayError) {
                        q.add(error);
                    } else {
                        q.setFirst(error);
                    }
                    return;
                }

                done = true;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Swaps the queue out under the lock and delivers it outside. emitting is cleared only after
     * the lock sees no queue, so no queued item is left behind.
     */
    void drainLoop() {
        for (;;) {
            ChunkedList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result stops draining with emitting still set, so later signals keep being
            // queued.
            if (q.forEachWhileSubscriber(downstream)) {
                return;
            }
        }
    }
}
