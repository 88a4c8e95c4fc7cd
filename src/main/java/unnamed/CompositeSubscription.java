/*
 * Groups RxJava subscriptions so they can be cancelled together, guarding a lazily created set
 * with the object's monitor and a volatile flag. Once unsubscribe has run, the flag stays true:
 * later add calls cancel the incoming subscription at once, while remove and clear do nothing.
 * Both clear and unsubscribe detach the set under the lock and cancel its members after releasing
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Subscription;

public final class CompositeSubscription implements Subscription {

    private Set<Subscription> subscriptions;
    private volatile boolean unsubscribed;

    /**
     * Cancels every member even if some throw, collecting the failures. throwIfAny rethrows them
     * after the loop, so one failing subscription does not stop the rest from being cancelled.
     */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        rx.exceptions.Exceptions.throwIfAny(es);
    }

    public void add(final Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        // The flag is read unlocked as a fast path and checked again under the lock, so an add
        // racing with unsubscribe either lands in the set or is cancelled below.
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        s.unsubscribe();
    }

    public void clear() {
        if (unsubscribed) {
            return;
        }

        Set<Subscription> subs;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }

            subs = subscriptions;
            subscriptions = null;
        }

        unsubscribeAll(subs);
    }

    public void remove(Subscription s) {
        if (unsubscribed) {
            return;
        }

        boolean unsubscribe = false;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            // Only a subscription that was actually in the set is cancelled; removing an unknown
            // one has no effect.
            unsubscribe = subscriptions.remove(s);
        }

        if (unsubscribe) {
            s.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }

        Set<Subscription> subs;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            subs = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(subs);
    }
}
