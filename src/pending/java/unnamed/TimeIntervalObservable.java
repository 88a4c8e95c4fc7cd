/*
 * Wraps a source so each value it emits is passed on as a TimedValue that carries the time since
 * the previous value, or since subscription for the first one. Each subscriber gets its own
 * observer, which reads the clock from the given scheduler in the given unit. Completion, errors
 * and disposal pass straight through.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import java.util.concurrent.TimeUnit;
import kotlin.time.TimedValue;

public final class TimeIntervalObservable<T> extends MappedSource<T, TimedValue<T>> {
    final Scheduler scheduler;
    final TimeUnit unit;

    public TimeIntervalObservable(SingleSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super TimedValue<T>> observer) {
        // A new observer per subscription keeps the last timestamp separate for each subscriber.
        this.source.subscribe(new TimeIntervalObserver<>(observer, this.unit, this.scheduler));
    }

    static final class TimeIntervalObserver<T> implements Observer<T>, FcmReceiver {
        /**
         * Written in onSubscribe and on each value; only this observer reads it.
         */
        long lastTime;
        FcmReceiver upstream;
        final Observer<? super TimedValue<T>> downstream;
        final Scheduler scheduler;
        final TimeUnit unit;

        TimeIntervalObserver(Observer<? super TimedValue<T>> downstream, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void dispose() {
            // Like isDisposed, this relies on onSubscribe having already stored the upstream.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onNext(T value) {
            // With subscription at 1000 ms and values at 1250 and 1300 ms, the emitted intervals
            // are 250 and 50.
            long now = this.scheduler.now(this.unit);
            long previous = this.lastTime;
            this.lastTime = now;
            this.downstream.onNext(new TimedValue<>(value, now - previous, this.unit));
        }

        @Override
        public void onSubscribe(FcmReceiver receiver) {
            // The receiver is kept and the clock started only when validation accepts it.
            if (ReceiverHelper.validate(this.upstream, receiver)) {
                this.upstream = receiver;
                // The start time is taken before downstream is told of the subscription, so the
                // first interval counts from this point.
                this.lastTime = this.scheduler.now(this.unit);
                this.downstream.onSubscribe(this);
            }
        }
    }
}
