package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * A {@link Runnable} that executes an {@link Action} and can be cancelled as a {@link Subscription}.
 */
public final class ScheduledTask
extends AtomicReference<Thread>
implements Runnable, Subscription {
    private static final long serialVersionUID = -3962399486978279857L;
    final Action action;
    final CompositeSubscription2 subscriptions;

    /**
     * Creates a {@code ScheduledTask} with the given action to execute.
     * @param action the Action to run
     */
    public ScheduledTask(Action action) {
        this.action = action;
        this.subscriptions = new CompositeSubscription2();
    }

    /**
     * Adds a general Subscription to this {@code ScheduledTask} that will be unsubscribed
     * if the task itself completes or gets cancelled.
     * @param s the subscription to add
     */
    public void add(Subscription s) {
        subscriptions.add(s);
    }

    /**
     * Adds a {@link Future} to this {@code ScheduledTask} that will be cancelled
     * if the task itself completes or gets cancelled.
     * @param f the future to add
     */
    public void addFuture(Future<?> f) {
        subscriptions.add(new FutureSubscription(f));
    }

    /**
     * Registers a callback that removes this {@code ScheduledTask} from the given
     * {@code CompositeSubscription} once the task completes or gets cancelled.
     * @param s the parent {@code CompositeSubscription}
     */
    public void addAction(final CompositeSubscription s) {
        // Gives the same effect as the constructor that takes a parent, but can be added after
        // construction.
        subscriptions.add(new CallbackOnUnsubscribe(this, s));
    }

    /** Cancels the future, interrupting it unless called from this task's own thread. */
    final class FutureSubscription
    implements Subscription {
        private final Future<?> future;

        FutureSubscription(Future<?> future) {
            this.future = future;
        }

        @Override
        public boolean isUnsubscribed() {
            return future.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // get() is this task's running thread and stays null until run starts. A cancel issued
            // from run's own finally block therefore does not interrupt the thread that is
            // finishing the task.
            if (get() != Thread.currentThread()) {
                future.cancel(true);
            } else {
                future.cancel(false);
            }
        }
    }

    void handleError(final Throwable e) {
        RxJavaPluginsHooks.reportError(e);
        Thread thread = Thread.currentThread();
        // The handler is the thread's own or, if none is set, its thread group, so the error takes
        // the usual uncaught path without being rethrown.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public void run() {
        try {
            // Set before the action runs so FutureSubscription can tell whether a cancel comes
            // from this same thread.
            lazySet(Thread.currentThread());
            action.call();
        } catch (final OnErrorNotImplementedException e) {
            handleError(new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e));
        } catch (final Throwable e) {
            handleError(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e));
        } finally {
            // Runs on success and on failure alike, so attached futures are cancelled and the
            // parent link is dropped whenever the action ends.
            unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        // Once the composite reports unsubscribed, further calls do nothing here, including the
        // one from run after an earlier cancel.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    static final class CallbackOnUnsubscribe
    extends AtomicBoolean
    implements Subscription {
        private static final long serialVersionUID = 247232374289553518L;
        final ScheduledTask parent;
        final CompositeSubscription action;
        public CallbackOnUnsubscribe(ScheduledTask parent, CompositeSubscription action) {
            this.parent = parent;
            this.action = action;
        }

        @Override
        public boolean isUnsubscribed() {
            return parent.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            // The flag lets only the first unsubscribe remove the task from the parent, even with
            // repeated or concurrent calls.
            if (compareAndSet(false, true)) {
                action.remove(parent);
            }
        }
    }

    /**
     * The removal callback is in the composite from the start, so the task leaves the parent as
     * soon as it completes or is cancelled.
     */
    public ScheduledTask(final Action action, final CompositeSubscription parent) {
        this.action = action;
        this.subscriptions = new CompositeSubscription2(new CallbackOnUnsubscribe(this, parent));
    }

    static final class RemoveOnUnsubscribe
    extends AtomicBoolean
    implements Subscription {
        private static final long serialVersionUID = 247232374289553518L;
        final ScheduledTask parent;
        final CompositeSubscription2 subscriptions;
        public RemoveOnUnsubscribe(ScheduledTask parent, CompositeSubscription2 subscriptions) {
            this.parent = parent;
            this.subscriptions = subscriptions;
        }

        @Override
        public boolean isUnsubscribed() {
            return parent.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            // Same once-only guard as CallbackOnUnsubscribe, for a CompositeSubscription2 parent.
            if (compareAndSet(false, true)) {
                subscriptions.remove(parent);
            }
        }
    }

    public ScheduledTask(final Action action, final CompositeSubscription2 parent) {
        this.action = action;
        this.subscriptions = new CompositeSubscription2(new RemoveOnUnsubscribe(this, parent));
    }
}
