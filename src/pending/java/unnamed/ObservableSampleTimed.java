/*
 * RxJava operator that throttles a stream by time, emitting the first value at once and then at
 * most the latest value held when each period ends. SampleTimedObserver acts as the upstream
 * observer, the disposable passed downstream and the timer task scheduled on its worker. Values,
 * terminal signals and timer ticks only record state and call drain, which uses the AtomicInteger
 * as a work counter so a single thread emits at a time. Example with a one-second period: values
 * a, b and c arrive at 0, 0.3 and 0.6 seconds; a goes out at once, c at the one-second tick, and
 * the tick at two seconds finds nothing held and closes the window.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an upstream value right away, then at most the latest value each time the period
 * has passed.
 * @param <T> the value type
 */
public final class ObservableSampleTimed<T> extends AbstractObservableWithUpstream<T, T> {
    final long period;
    final TimeUnit unit;
    final Scheduler scheduler;
    final boolean emitLast;

    public ObservableSampleTimed(ObservableSource<T> source, long period, TimeUnit unit,
                                 Scheduler scheduler, boolean emitLast) {
        super(source);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        // Each subscriber gets its own worker, which is disposed on termination or disposal.
        source.subscribe(new SampleTimedObserver<T>(t, period, unit, scheduler.createWorker(), emitLast));
    }

    static final class SampleTimedObserver<T>
            extends AtomicInteger
            implements Observer<T>, Disposable, Runnable {

        private static final long serialVersionUID = -8296689127439125014L;

        final Observer<? super T> downstream;

        final long period;

        final TimeUnit unit;

        final Scheduler.Worker worker;

        /**
         * Holds only the most recent value; a newer value overwrites one not yet emitted.
         */
        final AtomicReference<T> value;

        final boolean emitLast;

        Disposable upstream;

        volatile boolean done;

        volatile boolean cancelled;

        /**
         * Set by the timer task and cleared by drain once the tick has been handled.
         */
        volatile boolean timerFired;

        /**
         * True while a period started by an emission is running; read and written only inside
         * drain.
         */
        boolean hasPending;

        /**
         * Written before the volatile done flag, so drain sees it once it reads done as true.
         */
        Throwable error;

        SampleTimedObserver(Observer<? super T> downstream, long period, TimeUnit unit,
                            Scheduler.Worker worker, boolean emitLast) {
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.worker = worker;
            this.emitLast = emitLast;
            this.value = new AtomicReference<T>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Rejects a second subscription and only then exposes this observer downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            value.set(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            worker.dispose();
            // If no drain is running, the held value is cleared here; otherwise the running drain
            // sees cancelled and clears it.
            if (getAndIncrement() == 0) {
                value.lazySet(null);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void run() {
            timerFired = true;
            drain();
        }

        void drain() {
            // Only the caller that raises the counter from 0 runs the loop; other callers only add
            // to the count.
            if (getAndIncrement() != 0) {
                return;
            }
            AtomicReference<T> v = value;
            Observer<? super T> a = downstream;
            // missed tracks how many signals this pass has accounted for.
            int missed = 1;

            for (;;) {

                if (cancelled) {
                    v.lazySet(null);
                    return;
                }

                boolean d = done;

                // An error ends the stream at once and drops any held value, even when emitLast is
                // set.
                if (d && error != null) {
                    v.lazySet(null);
                    a.onError(error);
                    worker.dispose();
                    return;
                }

                boolean empty = v.get() == null;

                // On completion, the held value is emitted first only when emitLast is set and one
                // is present.
                if (d) {
                    T o = v.getAndSet(null);
                    if (!empty && emitLast) {
                        a.onNext(o);
                    }
                    a.onComplete();
                    worker.dispose();
                    return;
                }

                // A tick with nothing held closes the window, so the next value will be emitted
                // immediately.
                if (empty) {
                    if (timerFired) {
                        hasPending = false;
                        timerFired = false;
                    }
                } else
                if (!hasPending || timerFired) {
                    // Emits when no window is open or a tick has just ended one, then starts a new
                    // period; continue re-checks state without consuming missed.
                    a.onNext(v.getAndSet(null));
                    timerFired = false;
                    hasPending = true;
                    worker.schedule(this, period, unit);
                    continue;
                }

                // The loop exits only when no new signals arrived during this pass.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
