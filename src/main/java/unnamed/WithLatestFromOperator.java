/*
 * Combines each item of the main stream with the latest item of a second stream through the
 * combiner. Two inner subscribers share one atomic slot: the second stream's subscriber writes
 * into it and the main one reads from it. Main items that arrive before the second stream has
 * emitted are dropped. An error from either stream ends the output, and so does the second stream
 * completing without ever emitting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;

public final class WithLatestFromOperator<T, U, R> implements Observable.Operator<R, T> {
    final Observable<? extends U> other;
    final TwoArgFunction<? super T, ? super U, ? extends R> combiner;

    public WithLatestFromOperator(Observable<? extends U> other, TwoArgFunction<? super T, ? super U, ? extends R> combiner) {
        this.other = other;
        this.combiner = combiner;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super R> child) {
        // Serialized because both sources may signal on different threads and both can end the
        // same downstream.
        final SerializedSubscriber<R> downstream = new SerializedSubscriber<>(child, false);

        child.add(downstream);

        // latest value of the other source, EMPTY_SENTINEL until it emits
        final AtomicReference<Object> latest = new AtomicReference<Object>(EMPTY_SENTINEL);

        Subscriber<T> source = new Subscriber<T>(downstream, true) {
            @Override
            public void onNext(T value) {
                Object o = latest.get();

                // A sentinel rather than null marks that nothing has arrived yet, so a null
                // emitted by the second stream still counts as a value.
                if (o != EMPTY_SENTINEL) {
                    try {
                        R r = combiner.apply(value, (U) o);

                        downstream.onNext(r);
                    } catch (Throwable e) {
                        // A non-fatal combiner failure goes to this subscriber's onError, which
                        // ends the stream.
                        Exceptions.throwOrReport(e, this);
                    }
                }
            }

            @Override
            public void onCompleted() {
                downstream.onCompleted();
                downstream.unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
                downstream.unsubscribe();
            }
        };
        Subscriber<U> secondary = new Subscriber<U>() {

            @Override
            public void onCompleted() {
                // If the second stream ends after at least one value, its last value stays in use
                // and the main stream continues.
                if (latest.get() == EMPTY_SENTINEL) {
                    downstream.onCompleted();
                    downstream.unsubscribe();
                }
            }


            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
                downstream.unsubscribe();
            }


            @Override
            public void onNext(U t) {
                latest.set(t);
            }
        };

        downstream.add(source);
        downstream.add(secondary);

        // The second stream is subscribed before the main subscriber is returned, so values it
        // emits synchronously are in place before the first main item.
        other.subscribe(secondary);

        return source;
    }

    static final Object EMPTY_SENTINEL = new Object();
}
