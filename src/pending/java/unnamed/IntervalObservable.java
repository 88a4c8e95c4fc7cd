/*
 * Observable that emits a counted range of longs on a timer. The outer class schedules an
 * IntervalObserver periodically on the given scheduler, and each tick emits the current count
 * downstream. Counting starts at start and ends after the tick that emits end, which also
 * completes the stream. The observer doubles as the Disposable handed downstream and holds the
 * scheduled task.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends ObservableBase<Long> {
    final long initialDelay;
    final long period;
    final TimeUnit unit;
    final Scheduler scheduler;
    final long start;
    final long end;

    public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver is = new IntervalObserver(observer, start, end);
        // onSubscribe comes before scheduling, so downstream may dispose first. setResource then
        // finds the disposed state and cancels the task it is given.
        observer.onSubscribe(is);
        Scheduler sch = this.scheduler;
        // A trampoline scheduler gets a dedicated worker, which becomes the held resource; other
        // schedulers schedule the task directly.
        if (sch instanceof TrampolineScheduler) {
            Scheduler.Worker worker = sch.createWorker();
            is.setResource(worker);
            worker.schedulePeriodically(is, this.initialDelay, this.period, this.unit);
        } else {
            is.setResource(sch.schedulePeriodicallyDirect(is, this.initialDelay, this.period, this.unit));
        }

    }

    static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 1891866368734007884L;
        final Observer<? super Long> downstream;
        final long end;
        long count;

        IntervalObserver(Observer<? super Long> observer, long start, long end) {
            this.downstream = observer;
            this.count = start;
            this.end = end;
        }

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return this.get() == DisposableHelper.DISPOSED;
        }

        public void run() {
            if (!this.isDisposed()) {
                long c = this.count;
                this.downstream.onNext(c);
                // The end is inclusive: start 3 and end 5 emit 3, 4 and 5, then the timer is
                // disposed and the stream completes.
                if (c == this.end) {
                    DisposableHelper.dispose(this);
                    this.downstream.onComplete();
                } else {
                    ++this.count;
                }
            }
        }
    }
}
