/*
 * Sits between an upstream Subscription and a downstream Subscriber. It passes request and cancel
 * upward and terminal signals downward, while acting as the downstream's queue subscription.
 * onSubscribe stores the upstream, along with its queue view if it offers one. It then hands this
 * object downstream and calls onStart, unless canStartDownstream returns false. The done flag
 * ensures only the first onError or onComplete is forwarded.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import rx.exceptions.Exceptions;

/**
 * An abstract subscriber and queue subscription base class
 * that helps with implementing transformed sequences
 * in a fuseable way.
 *
 * @param <T> the upstream value
 * @param <R> the downstream value
 */
public abstract class BasicFuseableSubscriber<T, R>
    implements ReactiveSubscriber<T>, QueueSubscription<R> {

    protected final Subscriber<? super R> downstream;

    protected QueueSubscription<T> queueSubscription;

    protected Subscription upstream;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // A second onSubscribe fails validation and neither replaces the stored upstream nor
        // reaches downstream.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription<T>) s;
            }

            if (canStartDownstream()) {
                downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    protected void onStart() {

    }

    protected boolean canStartDownstream() {
        return true;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        // Like isEmpty, this requires the upstream to have been a QueueSubscription; otherwise
        // queueSubscription is still null.
        queueSubscription.clear();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error arriving after termination goes to the global RxJavaPlugins handler instead
            // of downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    protected final void fail(Throwable ex) {
        Exceptions.b(ex);
        // Cancels upstream before signalling, so no further values arrive after the error.
        upstream.cancel();
        onError(ex);
    }

    protected final int establishFusion(int mode) {
        Fuseable qs = queueSubscription;
        // A queue upstream is required, and requests with the 4 bit set are refused with 0.
        // sourceMode is updated only when the upstream accepts a nonzero mode.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Downstream only drains this queue; offering into it always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
