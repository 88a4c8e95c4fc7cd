/*
 * One-shot timer that emits 0 after the delay on the given scheduler and then completes. The
 * TimerObserver it hands downstream is both the scheduled task and the handle that disposal
 * cancels.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {

    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver timerObserver = new TimerObserver(observer);
        // onSubscribe runs before scheduling, so if downstream disposes at once, trySet finds the
        // DISPOSED marker and disposes the scheduled task instead of storing it.
        observer.onSubscribe(timerObserver);
        timerObserver.setResource(scheduler.schedule(timerObserver, delay, unit));
    }

    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        private static final long serialVersionUID = -2809475196591179431L;

        final Observer<? super Long> downstream;

        TimerObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(Disposable resource) {
            DisposableHelper.trySet(this, resource);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(0L);
                // Swaps the finished task handle for EmptyDisposable before onComplete, so a later
                // dispose has nothing live to cancel and isDisposed still reads false.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }
    }
}
