/*
 * Lets a source emit without limit while the subscriber receives only the newest value. Upstream
 * is asked for everything, each item overwrites a single slot, and a drain loop hands the slot's
 * content downstream as demand allows. Items that are replaced before they are drained are never
 * delivered. Items, requests, termination and cancellation all go through drain, which the
 * inherited counter limits to one running loop at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableOnBackpressureLatest<T> extends UpstreamFlowable<T, T> {

    public FlowableOnBackpressureLatest(StreamSource<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new LatestSubscriber<T>(s));
    }


    /**
     * The inherited AtomicInteger is the work-in-progress counter for drain, and this same object
     * is the Subscription handed downstream.
     */
    static final class LatestSubscriber<T> extends AtomicInteger implements ReactiveSubscriber<T>, Subscription {

        private static final long serialVersionUID = 163080509307634843L;
        final Subscriber<? super T> downstream;
        Subscription upstream;

        /**
         * error needs no volatile because it is written before done, and drain reads done before
         * it reads error.
         */
        volatile boolean cancelled;
        volatile boolean done;
        Throwable error;

        final AtomicLong requested;
        final AtomicReference<T> latest;

        LatestSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.latest = new AtomicReference<>();
        }

        /**
         * Cancellation is checked first and clears the slot. Once done is set, an error is
         * delivered at once even if a value is still pending, while completion waits until the
         * slot is empty.
         */
        boolean checkTerminated(boolean d, boolean isEmpty,
                                Subscriber<?> a, AtomicReference<T> q) {
            if (cancelled) {
                q.lazySet(null);
                return true;
            }

            if (d) {
                Throwable e = error;
                if (e != null) {
                    q.lazySet(null);
                    a.onError(e);
                    return true;
                } else
                    if (isEmpty) {
                        a.onComplete();
                    return true;
                }
            }

            return false;
        }

        void drain() {
            // Only the thread that moves the counter up from 0 runs the loop; any other caller
            // just bumps the counter so the running loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;

            Subscriber<? super T> a = downstream;
            AtomicLong r = requested;
            AtomicReference<T> q = latest;

            for (; ; ) {
                long e = 0L;

                while (e != r.get()) {

                    boolean d = done;

                    T v = q.getAndSet(null);

                    if (checkTerminated(d, v == null, a, q)) {
                        return;
                    }

                    if (v == null) {
                        break;
                    }

                    a.onNext(v);
                    e++;
                }

                // When demand is used up, termination is still checked, so completion reaches a
                // subscriber whose request count is exactly met.
                if (e == r.get()) {
                    boolean d = done;
                    boolean empty = q.get() == null;

                    if (checkTerminated(d, empty, a, q)) {
                        return;
                    }
                }

                if (e != 0L) {
                    RequestTracker.produced(r, e);
                }
                // Subtracts the passes already handled; if two signals arrived during this pass,
                // the counter stays nonzero and the loop repeats instead of missing them.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                // Clears the slot only when no drain is running; otherwise the running drain sees
                // cancelled and clears the slot itself.
                if (getAndIncrement() == 0) {
                    latest.lazySet(null);
                }
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
            drain();
        }

        @Override
        public void onNext(T v) {
            latest.lazySet(v);
            drain();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionChecks.validate(n)) {
                RequestTracker.add(requested, n);
                drain();
            }
        }
    }
}
