package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import rx.exceptions.Exceptions;

public final class CompositeSubscription2 implements Subscription {
    /**
     * This is null until the first add and is set back to null on unsubscribe. It is guarded by
     * this object's lock.
     */
    private List<Subscription> subscriptions;

    private volatile boolean unsubscribed;

    public CompositeSubscription2() {
    }

    /**
     * Every subscription is unsubscribed even if some throw. All failures are collected and
     * rethrown together by Exceptions.throwIfAny.
     */
    private static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        List<Throwable> es = null;

        for (Subscription sub : subscriptions) {
            try {
                sub.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }

        Exceptions.throwIfAny(es);
    }

    public void add2(Subscription s) {
        // Subscriptions that are already unsubscribed are ignored and not stored.
        if (s.isUnsubscribed()) {
            return;
        }
        // The volatile read is the fast path, and the check is repeated under the lock. If the
        // composite is already unsubscribed, s is unsubscribed at once instead of being stored.
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    List<Subscription> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<>();
                        subscriptions = subs;
                    }
                    // Duplicates are not checked, so the same subscription can be held more than
                    // once.
                    subs.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    /**
     * Only a subscription that was actually held gets unsubscribed. LinkedList.remove drops just
     * the first equal entry, so duplicates stay.
     */
    public void remove(Subscription s) {
        if (!unsubscribed) {
            boolean unsubscribe = false;
            synchronized (this) {
                List<Subscription> subs = subscriptions;
                if (unsubscribed || subs == null) {
                    return;
                }
                unsubscribe = subs.remove(s);
            }
            if (unsubscribe) {
                // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
                s.unsubscribe();
            }
        }
    }

    /**
     * Returns true if this composite is unsubscribed.
     *
     * @return {@code true} if this composite is unsubscribed, {@code false} otherwise.
     */
    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Marks this composite as unsubscribed and unsubscribes all subscriptions it holds.
     */
    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            List<Subscription> subscriptionsCopy = null;
            // The list is detached under the lock, so an add racing with this call sees
            // unsubscribed and unsubscribes its own argument.
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                subscriptionsCopy = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(subscriptionsCopy);
        }
    }

    /**
     * The given subscriptions are stored as they are. Already-unsubscribed entries are not
     * filtered out, unlike in add2.
     */
    public CompositeSubscription2(final Subscription... subscriptions) {
        this.subscriptions = new LinkedList<>(Arrays.asList(subscriptions));
    }

    /**
     * Stores the single subscription without checking its state.
     */
    public CompositeSubscription2(final Subscription subscription) {
        this.subscriptions = new LinkedList<>();
        subscriptions.add(subscription);
    }
}
