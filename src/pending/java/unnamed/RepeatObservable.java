/*
 * Resubscribes to the upstream source held by the MappedSource base until it has completed count
 * times, and forwards every item and error to the child along the way. A single
 * SequentialDisposable given to the child holds whichever run is current, so disposing it stops
 * the repetition. Only the last completion reaches the child, and Long.MAX_VALUE means repeat
 * without end.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatObservable<T> extends MappedSource<T, T> {
    final long count;

    public RepeatObservable(Flowable<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        SequentialDisposable sa = new SequentialDisposable();
        child.onSubscribe(sa);

        // drain makes the first subscription right away, so only count - 1 repeats remain: count 3
        // gives 2. With Long.MAX_VALUE the budget is never reduced.
        long c = count == Long.MAX_VALUE ? Long.MAX_VALUE : count - 1;
        RepeatObserver<T> rs = new RepeatObserver<T>(child, c, sa, upstream);
        rs.drain();
    }

    static final class RepeatObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        final Observer<? super T> downstream;

        final SequentialDisposable arbiter;

        final SingleSource<? extends T> source;

        long remaining;

        RepeatObserver(Observer<? super T> actual, long count, SequentialDisposable arbiter,
                SingleSource<? extends T> source) {
            this.downstream = actual;
            this.arbiter = arbiter;
            this.source = source;
            this.remaining = count;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Trace with count 3: remaining starts at 2. Completions that see r as 2 and then 1
            // resubscribe. The third completion sees 0 and completes the child, after three runs
            // in all.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                drain();
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The Disposable of each new run replaces the previous one in the arbiter.
            arbiter.replace(d);
        }

        // Resubscribes to the source once per pending request, without recursion.
        void drain() {

            // The AtomicInteger counts pending resubscriptions. Only the call that moves it from 0
            // runs the loop. Calls made during a synchronous run just increment it, and the next
            // pass of the loop handles them.
            if (getAndIncrement() == 0) {
                int missed = 1;

                for (;;) {
                    if (arbiter.isDisposed()) {
                        return;
                    }
                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }

        }
    }
}
