/*
 * Factory for Subscription objects: create builds one around an Action, and unsubscribed returns
 * one shared instance that is always in the unsubscribed state.
 */
package unnamed;

public final class Subscriptions {
    private final static Subscription UNSUBSCRIBED = new UnsubscribedSubscription();

    public static Subscription create(final Action unsubscribe) {
        return ActionSubscription.create(unsubscribe);
    }

    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    /**
     * Its isUnsubscribed always returns true and its unsubscribe does nothing, so a single
     * instance can be shared by every caller.
     */
    static final class UnsubscribedSubscription implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}
