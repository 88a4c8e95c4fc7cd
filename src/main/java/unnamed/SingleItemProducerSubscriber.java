/*
 * Bridges an upstream that yields one computed result to a child that uses backpressure: the
 * child's request and the result may arrive in either order, and whichever of setValue and
 * request2 comes second emits onNext then onCompleted. The two sides meet through the
 * AtomicInteger state and compareAndSet, with the pending result parked in value. subscribeTo must
 * be used, or init called before subscribing, so the child has its RequestProducer before upstream
 * starts; upstream itself is asked for an unbounded amount.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import rx.Observable;
import rx.Producer;
import rx.Subscriber;

/**
 * A Subscriber that also produces a single item for its child subscriber.
 *
 * @param <T> the upstream value type
 * @param <R> the returned value type
 */
public abstract class SingleItemProducerSubscriber<T, R> extends Subscriber<T> {

    protected final Subscriber<? super R> child;

    protected R value;

    static final int NO_REQUEST_NO_VALUE = 0;

    static final int NO_REQUEST_HAS_VALUE = 2;

    static final int HAS_REQUEST_NO_VALUE = 1;

    static final int COMPLETED = 3;

    /**
     * Holds one of the four constants above and only moves forward, from 0 to 1 or 2 and then to
     * 3.
     */
    final AtomicInteger state;

    public SingleItemProducerSubscriber(Subscriber<? super R> child) {
        this.child = child;
        this.state = new AtomicInteger();
    }

    /**
     * Call this to emit the computed single value and handle the potential
     * backpressure.
     *
     * @param value the value to emit
     */
    protected final void setValue(R value) {
        final Subscriber<? super R> c = child;
        for (; ; ) {
            int s = state.get();
            // A second result after one is already parked, or any result after completion, is
            // dropped.
            if (s == COMPLETED || s == NO_REQUEST_HAS_VALUE || c.isUnsubscribed()) {
                return;
            }

            if (s == HAS_REQUEST_NO_VALUE) {
                c.onNext(value);
                if (!c.isUnsubscribed()) {
                    c.onCompleted();
                }
                state.lazySet(COMPLETED);
                return;
            }
            // The value is written before the state flips to 2 so request2 never reads it unset;
            // if the CAS fails because a request slipped in, the loop retries and emits directly.
            this.value = value;
            if (state.compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
        }
    }

    /**
     * Emits the completion signal.
     */
    protected final void emitCompleted() {
        child.onCompleted();
    }

    final void request2(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
        if (n != 0L) {
            final Subscriber<? super R> c = child;
            for (; ; ) {
                int s = state.get();
                if (s == HAS_REQUEST_NO_VALUE || s == COMPLETED || c.isUnsubscribed()) {
                    return;
                }

                if (s == NO_REQUEST_HAS_VALUE) {
                    // Only the thread that wins this CAS emits, so concurrent requests produce a
                    // single onNext.
                    if (state.compareAndSet(NO_REQUEST_HAS_VALUE, COMPLETED)) {
                        c.onNext(value);
                        if (!c.isUnsubscribed()) {
                            c.onCompleted();
                        }
                    }
                    return;
                }
                if (state.compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                    return;
                }
            }
        }
    }

    static final class RequestProducer implements Producer {
        final SingleItemProducerSubscriber<?, ?> parent;

        public RequestProducer(SingleItemProducerSubscriber<?, ?> parent) {
            this.parent = parent;
        }

        @Override
        public void request(long n) {
            parent.request2(n);
        }
    }

    /**
     * Initializes this subscriber.
     */
    final void init() {
        Subscriber<? super R> c = child;
        c.add(this);
        c.setProducer(new RequestProducer(this));
    }

    public final void subscribeTo(Observable<? extends T> parent) {
        init();
        parent.subscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        value = null; // clear the state because we don't emit this value.
        child.onError(e);
    }

    @Override
    public final void setProducer(Producer producer) {
        // Requests Long.MAX_VALUE, so upstream is never throttled; backpressure applies only
        // toward the child.
        producer.request(Long.MAX_VALUE);
    }
}
