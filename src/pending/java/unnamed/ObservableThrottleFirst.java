/*
 * Emits the first item from the source, then drops items until a timer on the scheduler's worker
 * has run for the set timeout, then lets the next item through. subscribeActual wraps the
 * downstream in a SerializedObserver and creates one worker per subscription.
 * ThrottleFirstObserver keeps the pending timer in its own AtomicReference slot, plus a gate flag
 * that onNext closes and run reopens. With a 300 ms timeout and items at 0, 100 and 350 ms, the
 * items at 0 and 350 pass and the one at 100 is dropped.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableThrottleFirst<T> extends AbstractObservableWithUpstream<T, T> {

    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;

    public ObservableThrottleFirst(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ThrottleFirstObserver<T>(new SerializedObserver<T>(observer), timeout, unit, scheduler.createWorker()));
    }

     static final class ThrottleFirstObserver<T>
            extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable {

        private static final long serialVersionUID = 786994795061867455L;

        final Observer<? super T> downstream;
        final long timeout;
        final TimeUnit unit;
        final Scheduler.Worker worker;

        Disposable upstream;

        /**
         * Volatile because run clears it on the worker's thread while onNext reads it on the
         * upstream thread.
         */
        volatile boolean gate;

        boolean done;

        ThrottleFirstObserver(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!gate && !done) {
                gate = true;
                downstream.onNext(t);

                // Any earlier timer is disposed before the new one is stored, so at most one
                // reopen is pending.
                Disposable d = get();
                if (d != null) {
                    d.dispose();
                }

                DisposableHelper.replace(this, worker.schedule(this, timeout, unit));
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error goes to RxJavaPlugins rather than downstream. Both terminal
            // paths dispose the worker so no timer fires afterwards.
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
                worker.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void run() {
            gate = false;
        }
    }
}
