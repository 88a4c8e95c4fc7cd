/*
 * Completable that moves terminal signals onto a Scheduler: subscribeActual hands a
 * ScheduledObserver to the source, and when that observer sees completion or an error it schedules
 * itself and later replays the signal downstream on the scheduler. The observer doubles as the
 * downstream's Disposable, holding first the upstream disposable and then the scheduled task.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCompletable
        extends Completable {

    final ResultCallback4 source;

    final Scheduler nextSupplier;

    public ScheduledCompletable(ResultCallback4 source, Scheduler nextSupplier) {
        this.source = source;
        this.nextSupplier = nextSupplier;
    }

    @Override
    protected void subscribeActual(SubscriptionCallbacks s) {
        source.onResult(new ScheduledObserver(s, nextSupplier));
    }

    static final class ScheduledObserver
            extends AtomicReference<Disposable>
            implements SubscriptionCallbacks, Disposable, Runnable {

        private static final long serialVersionUID = 8571289934935992137L;

        final SubscriptionCallbacks downstream;

        final Scheduler next;

        Throwable error;

        ScheduledObserver(SubscriptionCallbacks actual, Scheduler next) {
            this.downstream = actual;
            this.next = next;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream Disposable; a later one is disposed and
            // downstream is not subscribed again.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is stored before scheduling so run can read it; replace swaps out the
            // upstream disposable without disposing it, so dispose() from then on cancels the
            // pending delivery instead.
            error = e;
            DisposableHelper.replace(this, next.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, next.scheduleDirect(this));
        }

        // Delivers the stored terminal event to the downstream observer
        @Override
        public void run() {
            Throwable local = error;
            if (local != null) {
                error = null;
                downstream.onError(local);
            } else {
                downstream.onComplete();
            }
        }
    }
}
