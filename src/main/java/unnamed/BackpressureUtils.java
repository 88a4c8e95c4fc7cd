/*
 * Static helpers that track a subscriber's outstanding request count in one AtomicLong, updated
 * through compare-and-set loops so that concurrent callers don't lose changes. Sums cap at
 * Long.MAX_VALUE. For the drain helpers the sign bit marks completion while the low 63 bits keep
 * the count: drain sets the flag, and drainLoop, entered from drain or requestAndDrain, hands
 * queued items to the child only as far as requests allow.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import rx.Subscriber;

public final class BackpressureUtils {
    // Adds two request amounts, capping at Long.MAX_VALUE on overflow.
    public static long addCapped(long a, long b) {
        // Example: addCapped(Long.MAX_VALUE, 1) wraps negative and so returns Long.MAX_VALUE; both
        // inputs are expected to be non-negative.
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    /**
     * Returns the value from before the add; the loop retries when another thread changes the
     * counter between get and compareAndSet.
     */
    public static long getAndAddRequest(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            u = addCapped(r, n);
        } while (!requested.compareAndSet(r, u));

        return r;
    }

    // Sets the completed flag (the sign bit) and drains right away if requests are outstanding.
    public static <T, R> void drain(AtomicLong requested, Queue<T> queue, Subscriber<? super R> child,
                                           Mapper<? super T, ? extends R> convert) {
        long r;
        do {
            r = requested.get();
            if ((r & Long.MIN_VALUE) != 0L) {
                return;
            }
        } while (!requested.compareAndSet(r, r | Long.MIN_VALUE));

        // With a zero count nothing is emitted yet; the next requestAndDrain then sees exactly
        // Long.MIN_VALUE and drains.
        if (r != 0L) {
            drainLoop(requested, queue, child, convert);
        }
    }

    static <T, R> void drainLoop(AtomicLong requested, Queue<T> queue,
                                               Subscriber<? super R> child,
                                               Mapper<? super T, ? extends R> convert) {
        long r = requested.get();
        if (r == Long.MAX_VALUE) {
            for (; ; ) {
                if (child.isUnsubscribed()) {
                    return;
                }
                T t = queue.poll();
                if (t == null) {
                    child.onCompleted();
                    return;
                } else {
                    child.onNext(convert.call(t));
                }
            }
        } else {

            // e carries the same flag bit as r, so e == r once as many items have gone out as were
            // requested, e.g. after three onNext calls for r = MIN_VALUE | 3.
            long e = Long.MIN_VALUE;
            for (; ; ) {
                while (e != r) {
                    if (child.isUnsubscribed()) {
                        return;
                    }
                    T t = queue.poll();
                    if (t == null) {
                        child.onCompleted();
                        return;
                    } else {
                        child.onNext(convert.call(t));
                        e++;
                    }
                }

                if (e == r) {

                    if (child.isUnsubscribed()) {
                        return;
                    }

                    // Requests are used up but the queue is empty, so completion goes out without
                    // waiting for another request.
                    if (queue.isEmpty()) {
                        child.onCompleted();
                        return;
                    }
                }

                r = requested.get();

                if (r == e) {
                    // Subtracts what was emitted. A result of exactly MIN_VALUE means no new
                    // requests arrived; otherwise e resets and emission resumes.
                    r = requested.addAndGet(-(e & Long.MAX_VALUE));
                    if (r == Long.MIN_VALUE) {
                        return;
                    }
                    e = Long.MIN_VALUE;
                }
            }
        }
    }

    public static <T, R> boolean requestAndDrain(AtomicLong requested, long n, Queue<T> queue,
                                                         Subscriber<? super R> child,
                                                         Mapper<? super T, ? extends R> convert) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }


        if (n == 0) {
            // A zero request changes nothing and only reports whether the completion flag is still
            // clear.
            return (requested.get() & Long.MIN_VALUE) == 0L;
        }

        long r, fr, u;
        do {
            r = requested.get();
            fr = r & Long.MIN_VALUE;

            u = addCapped(r & Long.MAX_VALUE, n) | fr;
            if (requested.compareAndSet(r, u)) {
                // The flag is set and the count is zero, so drain deferred the emission; this
                // caller runs drainLoop and returns false.
                if (r == Long.MIN_VALUE) {
                    drainLoop(requested, queue, child, convert);
                    return false;
                }

                return fr == 0L;
            }
        } while (true);
    }

    public static long produced(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            // Long.MAX_VALUE is left unchanged and never decremented.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Example: r = 5 and n = 2 stores 3; n = 6 gives -1 and throws.
            u = r - n;
            if (u < 0) {
                throw new IllegalStateException("More produced than requested: " + u);
            }
        } while (!requested.compareAndSet(r, u));
        return u;
    }

    public static boolean isNonZeroRequest(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
        return n != 0;
    }
}
