/*
 * Scheduler that runs actions on a given Looper's thread by posting them as Handler messages. Each
 * worker shares the scheduler's Handler and tags its messages with itself as the token, so
 * unsubscribing a worker removes all of its pending messages at once. Each scheduled action can
 * also be cancelled on its own. Failures inside an action are wrapped, passed to the plugin error
 * handler and then to the thread's uncaught exception handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.exceptions.OnErrorNotImplementedException;

class HandlerScheduler extends Maybe2 {

    private final Handler handler;

    HandlerScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    static class HandlerWorker extends Worker {
        private final Handler handler;

        private final SchedulerHook hook;

        private volatile boolean unsubscribed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
            // The schedule hook is captured once per worker and lets each action be wrapped before
            // it is posted.
            hook = SingletonProvider2.getInstance().getValue();
        }

        @Override
        public Subscription schedule(Action action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action action, long delayTime, TimeUnit unit) {
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }
            action = hook.onSchedule(action);

            Handler handler = this.handler;
            HandlerScheduledAction scheduledAction = new HandlerScheduledAction(action, handler);
            Message message = Message.obtain(handler, scheduledAction);
            message.obj = this; // Used as token for batch cancellation

            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // Checked again after posting because unsubscribe may run on another thread between
            // the first check and sendMessageDelayed. Without this check, the message could
            // outlive the batch removal.
            if (unsubscribed) {
                handler.removeCallbacks(scheduledAction);
                return Subscriptions.unsubscribed();
            }

            return scheduledAction;
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }

    static final class HandlerScheduledAction implements Runnable, Subscription {
        private final Action action;
        private final Handler handler;

        private volatile boolean unsubscribed;

        HandlerScheduledAction(Action action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void run() {
            try {
                action.call();
            } catch (Throwable e) {
                // OnErrorNotImplementedException gets a message pointing at the missing onError
                // handling; every other failure is reported as fatal.
                IllegalStateException ie = e instanceof OnErrorNotImplementedException
                        ? new IllegalStateException(
                        "Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e)
                        : new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
                RxJavaPluginsProvider.getInstance().getErrorHandler().handleError(ie);
                Thread thread = Thread.currentThread();
                // Forwarding to the thread's uncaught exception handler keeps the error from being
                // silently swallowed after the plugin handler has seen it.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
            }
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacks(this);
        }
    }
}
