/*
 * Observable operator that, once the upstream terminates, replays only the newest items that are
 * both recent enough and few enough. Items are buffered in one queue as timestamp/value pairs.
 * onNext stamps each item and trims pairs from the head that are too old or beyond the count. On
 * termination, a one-time drain emits the survivors, skips any that aged out in the meantime, and
 * then signals completion or the stored error.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Scheduler;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public final class m78<T> extends v0<T, T> {

    /**
     * Maximum number of items kept; Long.MAX_VALUE turns the count check off in onNext.
     */
    final long d;
    /**
     * Maximum age of a kept item, measured in unit g.
     */
    final long f;
    final TimeUnit g;
    final Scheduler i;
    final int j;
    final boolean o;

    public m78(ObservableSource<T> source,
               long count, long age, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
        super(source);
        this.d = count;
        this.f = age;
        this.g = unit;
        this.i = scheduler;
        this.j = bufferSize;
        this.o = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        c_4.subscribe(new m78.a<>(s, d, f, g, i, j, o));
    }

    /**
     * Per-subscriber state. The AtomicBoolean flag is set once by whichever of a() or dispose()
     * claims the buffer first, and the other then leaves the queue alone.
     */
    static final class a<T> extends AtomicBoolean implements Observer<T>, Disposable {

        private static final long serialVersionUID = -5677354903406201275L;
        final Observer<? super T> c;
        final long d;
        final long f;
        final TimeUnit g;
        final Scheduler i;
        final SpscLinkedArrayQueue<Object> j;
        final boolean o;

        Disposable p;

        /**
         * Disposed flag, volatile so the drain loop sees a dispose made from another thread.
         */
        volatile boolean r;

        /**
         * Upstream error, stored by onError before it calls a().
         */
        Throwable y;

        a(Observer<? super T> actual,
          long count, long age, TimeUnit unit, Scheduler scheduler, int bufferSize, boolean delayError) {
            this.c = actual;
            this.d = count;
            this.f = age;
            this.g = unit;
            this.i = scheduler;
            this.j = new SpscLinkedArrayQueue<>(bufferSize);
            this.o = delayError;
        }

        void a() {
            if (!compareAndSet(false, true)) {
                return;
            }

            final Observer<? super T> downstream = this.c;
            final SpscLinkedArrayQueue<Object> q = j;
            final boolean delayError = this.o;
            // Cutoff timestamp: with an age of 5 and a current value of 100, the cutoff is 95, so
            // entries stamped 94 are skipped and 95 is emitted.
            final long time = i.c(g) - f;

            while (!r) {
                // Without delayError, a stored error wins at once and the buffered values are
                // dropped; with delayError, the values drain first and the error follows once the
                // queue is empty.
                if (!delayError) {
                    Throwable e = y;
                    if (e != null) {
                        // the upstream has already triggered an error
                        // clear the queue and report the error
                        q.clear();
                        downstream.onError(e);
                        return;
                    }
                }

                // Entries come in pairs, timestamp then value, so each pass polls twice; a null
                // timestamp means the queue is empty.
                Object ts = q.poll();

                if (ts == null) {
                    Throwable e = y;

                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }

                Object value = q.poll();

                // The value has already been polled, so skipping here drops the whole pair.
                if ((Long) ts < time) {
                    continue;
                }

                downstream.onNext((T) value);
            }
            // Reached only after dispose; empties whatever remains so no values stay referenced.
            q.clear();
        }

        @Override
        public void dispose() {
            if (!r) {
                r = true;
                p.dispose();
                // Succeeds only if a() has not started; otherwise the running drain clears the
                // queue when it sees r.
                if (compareAndSet(false, true)) {
                    j.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return r;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // p is stored, and the downstream receives this object as its Disposable, only when
            // vq3.validate accepts.
            if (vq3.validate(this.p, d)) {
                this.p = d;

                c.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            final SpscLinkedArrayQueue<Object> q = j;
            final Scheduler scheduler = this.i;
            final TimeUnit unit = this.g;

            long time = scheduler.c(unit);
            long age = this.f;
            long count = this.d;

            boolean unbounded = count == Long.MAX_VALUE;

            // Stores the pair using the value of i.c(g) as its timestamp, then trims older pairs
            // from the head.
            q.l(time, t);

            while (!q.isEmpty()) {
                long ts = (Long) q.m();
                // Example with count 2, age 5 and time 100: a head pair stamped 95 is dropped for
                // age, and a q.o() of 6 gives 3 > 2, dropping the oldest pair.
                if (ts <= time - age || (!unbounded && (q.o() >> 1) > count)) {
                    q.poll();
                    q.poll();
                } else {
                    return;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Stored before draining so that a() sees it; any later onComplete finds the flag
            // already set and does nothing.
            y = t;
            a();
        }

        @Override
        public void onComplete() {
            a();
        }
    }

}
