/*
 * Emits the items of an Iterable to an rx Subscriber while respecting backpressure. call obtains
 * the iterator and its first hasNext, reports failures through ErrorReporter, and completes at
 * once for an empty source. Otherwise it installs an IterableProducer. The producer is an
 * AtomicLong holding the outstanding request count. Only the request call that raises that count
 * from zero runs the emission loop, so requests made during onNext only add to the count instead
 * of recursing. A Long.MAX_VALUE request made while the count is zero switches to emitAll, which
 * does no counting.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;
import rx.Subscriber;

/**
 * Given an Iterable and a request amount, honors the requested amount and allows unbounded
 * source sequences without StackOverflowError.
 */
public final class IterableOnSubscribe<T> implements ReactiveSource.SubscribeAction<T> {
    final Iterable<? extends T> iterable;

    /**
     * Rejects null at construction rather than when a subscriber arrives.
     */
    public IterableOnSubscribe(Iterable<? extends T> iterable) {
        if (iterable == null) {
            throw new NullPointerException("iterable must not be null");
        }
        this.iterable = iterable;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        Iterator<? extends T> it;
        boolean hasNext;
        // Exceptions from iterator() or the first hasNext() are passed to the subscriber as errors
        // instead of being thrown to the caller.
        try {
            it = iterable.iterator();
            hasNext = it.hasNext();
        } catch (Throwable ex) {
            ErrorReporter.reportError(ex, subscriber);
            return;
        }
        // A subscriber that has already unsubscribed receives neither completion nor a producer.
        if (subscriber.isUnsubscribed()) {
            return;
        }
        if (!hasNext) {
            subscriber.onCompleted();
            return;
        }
        subscriber.setProducer(new IterableProducer<>(subscriber, it));
    }

    static final class IterableProducer<T> extends AtomicLong implements SubscriptionProducer {

        private static final long serialVersionUID = -8730475647105475802L;
        private final Subscriber<? super T> subscriber;
        private final Iterator<? extends T> iterator;

        IterableProducer(Subscriber<? super T> o, Iterator<? extends T> it) {
            this.subscriber = o;
            this.iterator = it;
        }

        /**
         * Unbounded path, reached only after the count was set to Long.MAX_VALUE. Unsubscription
         * is checked before each next() and after each onNext, so cancelling inside onNext stops
         * emission. hasNext() is asked only after the previous item has been delivered.
         */
        void emitAll() {
            final Subscriber<? super T> o = subscriber;
            final Iterator<? extends T> it = iterator;
            boolean hasNext;
            do {
                if (o.isUnsubscribed()) {
                    return;
                }
                T next;
                try {
                    next = it.next();
                } catch (Throwable ex) {
                    ErrorReporter.reportError(ex, o);
                    return;
                }
                o.onNext(next);
                if (o.isUnsubscribed()) {
                    return;
                }
                try {
                    hasNext = it.hasNext();
                } catch (Throwable ex) {
                    ErrorReporter.reportError(ex, o);
                    return;
                }
            } while (hasNext);
            if (!o.isUnsubscribed()) {
                o.onCompleted();
            }
        }

        /**
         * e counts items sent in this round and r is the allowed amount. Example: request(3) from
         * zero starts this loop. If onNext calls request(2), the count becomes 5, and that nested
         * call sees a nonzero previous count and returns. After 3 items, get() returns 5, so
         * emission continues to 5. produced(5) then returns 0 and the loop exits, and a later
         * request starts it again.
         */
        void emitRequested(long n) {
            final Subscriber<? super T> o = subscriber;
            final Iterator<? extends T> it = iterator;

            long r = n;
            long e = 0;
            do {

                while (e != r) {
                    if (o.isUnsubscribed()) {
                        return;
                    }

                    T next;

                    try {
                        next = it.next();
                    } catch (Throwable ex) {
                        ErrorReporter.reportError(ex, o);
                        return;
                    }

                    o.onNext(next);

                    if (o.isUnsubscribed()) {
                        return;
                    }

                    boolean b;

                    try {
                        b = it.hasNext();
                    } catch (Throwable ex) {
                        ErrorReporter.reportError(ex, o);
                        return;
                    }

                    // Completion is signalled as soon as the iterator runs out, without waiting
                    // for a further request.
                    if (!b) {
                        if (o.isUnsubscribed()) {
                            return;
                        }
                        o.onCompleted();
                        return;
                    }

                    e++;
                }

                r = get();

                if (e == r) {
                    r = BackpressureUtils.produced(this, e);
                    if (r == 0) {
                        break;
                    }
                    e = 0;
                }

            } while (true);

        }

        @Override
        public void request(long n) {
            // Once the count is Long.MAX_VALUE, emitAll owns emission and later requests change
            // nothing.
            if (get() == Long.MAX_VALUE) {
                return;
            } else
                if (n == Long.MAX_VALUE && compareAndSet(0, Long.MAX_VALUE)) {
                    emitAll();
                } else
                    if (n > 0) {
                        long r = BackpressureUtils.getAndAddRequest(this, n);
                        if (r == 0) {
                            emitRequested(n);
                        }
                    }
        }
    }
}
