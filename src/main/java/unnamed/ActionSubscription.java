package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscription
implements Subscription {
    /**
     * Sentinel marking the unsubscribed state; it is never run as a real action.
     */
    static final Action EMPTY_ACTION = new Action(){

        @Override
        public void call() {
        }
    };
    final AtomicReference<Action> action;

    private ActionSubscription(Action action) {
        this.action = new AtomicReference<Action>(action);
    }

    public static ActionSubscription create(Action action) {
        return new ActionSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.action.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        // Cheap read first, so repeated unsubscribe calls skip the atomic swap.
        Action current = this.action.get();
        Action empty = ActionSubscription.EMPTY_ACTION;
        if (current != empty) {
            // Run the action only for the caller that actually swapped it out
            Action previous = this.action.getAndSet(empty);
            // A null action passed to create never runs, but unsubscribing still marks the
            // subscription done.
            if (previous != null && previous != empty) {
                previous.call();
            }
        }
    }
}
