/*
 * Timeout operator. If the upstream sends no item within timeout of subscribing or of its last
 * item, it either errors with TimeoutException or switches to a fallback source. subscribeActual
 * picks TimeoutObserver when there is no fallback and TimeoutFallbackTimeoutObserver otherwise. It
 * passes that observer downstream through onSubscribe and arms the first timer with index 0 before
 * subscribing upstream, so a source that emits synchronously finds a timer already running. Each
 * observer keeps an index: every item bumps it and re-arms the timer with the new value, and a
 * firing TimeoutTask acts only if its index is still current. Long.MAX_VALUE marks the terminal
 * state, so timeout, completion and error race through one atomic swap and only the winner reaches
 * downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObservable<T> extends AbstractObservableWithUpstream<T, T> {
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;
    /**
     * When null, a timeout ends the stream with TimeoutException instead of switching sources.
     */
    final ObservableSource<? extends T> fallback;

    public TimeoutObservable(Observable<T> source, long timeout, TimeUnit unit, Scheduler scheduler, ObservableSource<? extends T> fallback) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        if (fallback == null) {
            TimeoutObserver timeoutTimeoutObserver = new TimeoutObserver(t, this.timeout, this.unit, this.scheduler.createWorker());
            t.onSubscribe(timeoutTimeoutObserver);
            timeoutTimeoutObserver.startTimeout(0L);
            this.source.subscribe(timeoutTimeoutObserver);
            return;
        }
        TimeoutFallbackTimeoutObserver timeoutFallbackTimeoutObserver = new TimeoutFallbackTimeoutObserver(t, this.timeout, this.unit, this.scheduler.createWorker(), this.fallback);
        t.onSubscribe(timeoutFallbackTimeoutObserver);
        timeoutFallbackTimeoutObserver.startTimeout(0L);
        this.source.subscribe(timeoutFallbackTimeoutObserver);
    }

    /**
     * Callback through which a TimeoutTask reports the index it was armed with.
     */
    interface TimeoutSelector {
        void onTimeout(long index);
    }

    /**
     * Relays the fallback's signals to the original downstream once the switch has happened.
     */
    static final class TimeoutFallbackObserver<T> implements Observer<T> {
        final Observer<? super T> downstream;
        final AtomicReference<Disposable> upstream;

        TimeoutFallbackObserver(Observer<? super T> observer, AtomicReference<Disposable> atomicReference) {
            this.downstream = observer;
            this.upstream = atomicReference;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Stores the fallback's subscription in the parent's own reference slot, so disposing
            // the parent also cancels the fallback.
            DisposableHelper.replace(this.upstream, disposable);
        }
    }

    /**
     * Extends AtomicReference to hold the fallback subscription. upstream holds the main source's
     * subscription.
     */
    static final class TimeoutFallbackTimeoutObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutSelector {
        private static final long serialVersionUID = 3764492702657003550L;
        final Observer<? super T> downstream;
        ObservableSource<? extends T> fallback;
        final AtomicLong index;
        final long timeout;
        final TimeUnit unit;
        final AtomicReference<Disposable> upstream;
        final Scheduler.Worker worker;
        final SequentialDisposable task;

        TimeoutFallbackTimeoutObserver(Observer<? super T> observer, long timeout, TimeUnit timeUnit, Scheduler.Worker worker, ObservableSource<? extends T> fallbackSource) {
            this.downstream = observer;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
            this.fallback = fallbackSource;
            this.task = new SequentialDisposable();
            this.index = new AtomicLong();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public void onTimeout(long timeoutIndex) {
            // Fails if an item moved the index on or a terminal event set MAX_VALUE first.
            // Example: a timer armed with 2 fires after an item raised the index to 3, and the
            // stale task does nothing.
            if (this.index.compareAndSet(timeoutIndex, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                ObservableSource<? extends T> sourceCopy = this.fallback;
                // Only the single winning timeout reaches here, so the fallback is subscribed at
                // most once.
                this.fallback = null;
                sourceCopy.subscribe(new TimeoutFallbackObserver(this.downstream, this));
                // No further timers are needed after the switch, so the worker is released.
                this.worker.dispose();
            }
        }

        void startTimeout(long timeoutIndex) {
            // Schedules a TimeoutTask carrying this index on the worker, due after timeout in
            // unit, and hands its disposable to task.
            this.task.a(this.worker.schedule(new TimeoutTask(timeoutIndex, this), this.timeout, this.unit));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            // Disposes the fallback subscription too, if a switch already happened.
            DisposableHelper.dispose(this);
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // The first terminal event wins. A later completion is dropped.
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                // Cancels the pending timer before signalling, so no timeout can follow a
                // completion.
                this.task.dispose();
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.downstream.onError(th);
                this.worker.dispose();
                return;
            }
            // A late error after termination goes to the global RxJava error handler instead of
            // being lost.
            RxJavaPlugins.onError(th);
        }

        @Override
        public void onNext(T t) {
            long j2 = this.index.get();
            if (j2 == Long.MAX_VALUE) {
                return;
            }
            long j3 = 1 + j2;
            // If a timeout took the index at the same moment, this CAS fails and the item is
            // dropped.
            if (this.index.compareAndSet(j2, j3)) {
                // Cancels the timer of the previous index before emitting. A new timer is armed
                // with the new index only after downstream returns.
                this.task.get().dispose();
                this.downstream.onNext(t);
                startTimeout(j3);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce keeps the first upstream subscription, and RxJava rejects a second one.
            DisposableHelper.setOnce(this.upstream, disposable);
        }
    }

    /**
     * Runnable that carries the index it was armed with, so a stale firing can be told apart.
     */
    static final class TimeoutTask implements Runnable {
        final long index;
        final TimeoutSelector parent;

        TimeoutTask(long index, TimeoutSelector timeoutSelector) {
            this.index = index;
            this.parent = timeoutSelector;
        }

        @Override
        public void run() {
            this.parent.onTimeout(this.index);
        }
    }

    /**
     * The AtomicLong this class extends is itself the item index, with the same MAX_VALUE terminal
     * marker.
     */
    static final class TimeoutObserver<T> extends AtomicLong implements Observer<T>, Disposable, TimeoutSelector {
        private static final long serialVersionUID = 3764492702657003550L;
        final Observer<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final AtomicReference<Disposable> upstream;
        final Scheduler.Worker worker;
        final SequentialDisposable task;

        TimeoutObserver(Observer<? super T> observer, long timeout, TimeUnit timeUnit, Scheduler.Worker worker) {
            this.downstream = observer;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
            this.task = new SequentialDisposable();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public void onTimeout(long timeoutIndex) {
            // Same stale-index check as the fallback variant. On success the upstream is cancelled
            // before the error is sent.
            if (compareAndSet(timeoutIndex, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                // The message comes from ExceptionHelper.timeoutMessage, built from the configured
                // timeout and unit.
                this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit)));
                this.worker.dispose();
            }
        }

        void startTimeout(long timeoutIndex) {
            this.task.a(this.worker.schedule(new TimeoutTask(timeoutIndex, this), this.timeout, this.unit));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.upstream);
            // Disposing the worker also cancels any timer still scheduled on it.
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        @Override
        public void onComplete() {
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void onError(Throwable th) {
            // As in the fallback variant, only the first terminal event reaches downstream. A
            // later error goes to RxJavaPlugins.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                this.task.dispose();
                this.downstream.onError(th);
                this.worker.dispose();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public void onNext(T t) {
            long j2 = get();
            if (j2 == Long.MAX_VALUE) {
                return;
            }
            long j3 = 1 + j2;
            // Bumps the index only if it still holds the value just read, so an item cannot slip
            // in after a timeout has won.
            if (compareAndSet(j2, j3)) {
                this.task.get().dispose();
                this.downstream.onNext(t);
                startTimeout(j3);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this.upstream, disposable);
        }
    }
}
