package unnamed;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * Subscriber whose unsubscribe state is held by an owned SubscriptionList. Unsubscribing this
 * object also unsubscribes every subscription added to it.
 */
public abstract class BaseSubscriber<T> implements Subscription, rx.Observer<T> {

    private final SubscriptionList subscriptions = new SubscriptionList();

    /** Subclasses that handle the error call this last: the error is logged. */
    public void onError(Throwable throwable) {
        AppLogger.error(throwable);
    }

    public void onCompleted() {
    }

    public abstract void onNext(T arg);

    /**
     * Add subscription that should be managed by this subscriber then
     * they will be unsubscribed properly upon unsubscribed.
     */
    public final void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
