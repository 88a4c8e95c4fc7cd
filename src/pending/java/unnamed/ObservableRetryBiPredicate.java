/*
 * Resubscribes to a source after each error for as long as a predicate, given the running attempt
 * count and the error, returns true. The downstream gets one SequentialDisposable up front, and
 * each new upstream subscription is put into it, so disposing the downstream cancels the current
 * attempt. The AtomicInteger value of RetryObserver is a work counter. It turns a resubscribe that
 * is requested during a subscribe into another pass of a loop instead of a nested call.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetryBiPredicate<T> extends MappedSource<T, T> {

    final BiPredicate<? super Integer, ? super Throwable> predicate;

    public ObservableRetryBiPredicate(Observable<T> source, BiPredicate<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sa = new SequentialDisposable();
        observer.onSubscribe(sa);

        new RetryObserver<T>(observer, predicate, sa, source).subscribeNext();
    }

    static final class RetryObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        final Observer<? super T> downstream;

        final SequentialDisposable arbiter;

        final ObservableSource<? extends T> source;

        final BiPredicate<? super Integer, ? super Throwable> predicate;

        /**
         * Counts errors so far; the predicate sees 1 on the first failure, 2 on the second, and so
         * on.
         */
        int retryCount;

        RetryObserver(Observer<? super T> downstream, BiPredicate<? super Integer, ? super Throwable> predicate, SequentialDisposable arbiter, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.predicate = predicate;
        }

        void subscribeNext() {
            // Only the call that raises the counter from 0 runs the loop; a call made while the
            // loop runs, such as a synchronous onError inside subscribe, only bumps the counter.
            // Example: subscribe fails at once, the counter goes from 1 to 2, addAndGet(-1) leaves
            // 1, and the loop subscribes again instead of recursing.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    // Stops resubscribing once the downstream has disposed the arbiter.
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

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new attempt's Disposable without disposing the previous one,
            // which has already ended with an error.
            arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            boolean b;
            try {
                // If the predicate throws, the stream ends with both the original error and the
                // predicate's exception; throwIfFatal rethrows fatal errors instead.
                b = predicate.test(++retryCount, t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }
            // A false result passes the latest error downstream and stops retrying.
            if (!b) {
                downstream.onError(t);
                return;
            }
            subscribeNext();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
