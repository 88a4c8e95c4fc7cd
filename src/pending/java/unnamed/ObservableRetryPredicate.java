/*
 * Operator that resubscribes to the source after an error while a retry budget remains and the
 * predicate accepts the error. Downstream receives one ReplaceableDisposable for the whole run,
 * and each new subscription replaces the disposable it holds. Resubscription runs through a
 * counter-based loop, so errors raised synchronously during subscribe do not nest calls on the
 * stack.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Retries at most the given number of times or until the predicate returns false, whichever happens first.
 *
 * @param <T> the value type
 */
public final class ObservableRetryPredicate<T> extends MappedSource<T, T> {

    final Predicate<? super Throwable> predicate;

    final long count;

    public ObservableRetryPredicate(UpstreamSource<T> source, long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ReplaceableDisposable serialDisposable = new ReplaceableDisposable();
        observer.onSubscribe(serialDisposable);
        RetryPredicateObserver<T> rs = new RetryPredicateObserver<T>(observer, count, predicate, serialDisposable, upstream);
        rs.subscribeNext();
    }

    static final class RetryPredicateObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        final Observer<? super T> downstream;

        final Predicate<? super Throwable> predicate;

        final ReplaceableDisposable serialDisposable;

        final SubscribableSource<? extends T> source;

        /**
         * Number of retries still allowed; Long.MAX_VALUE means unlimited and is never
         * decremented.
         */
        long remaining;

        RetryPredicateObserver(Observer<? super T> downstream, long remaining, Predicate<? super Throwable> predicate, ReplaceableDisposable serialDisposable, SubscribableSource<? extends T> source) {
            this.downstream = downstream;
            this.serialDisposable = serialDisposable;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores the disposable of the current attempt so downstream disposal reaches
            // whichever subscription is live.
            serialDisposable.replace(d);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            // Example with count 2: the first error sees c=2 and leaves 1, the second sees 1 and
            // leaves 0, so both may retry, and the third sees 0 and is passed downstream.
            long c = remaining;
            if (c != Long.MAX_VALUE) {
                remaining = c - 1;
            }
            if (c == 0) {
                downstream.onError(e);
            } else {
                boolean b;

                try {
                    b = predicate.test(e);
                } catch (Throwable ex) {
                    // If the predicate throws, downstream gets a CompositeException holding both
                    // the original error and the predicate's failure, and no retry is made.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }

                if (!b) {
                    downstream.onError(e);
                    return;
                }

                subscribeNext();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        void subscribeNext() {
            // Only the caller that moves the counter from 0 runs the loop; a nested call from a
            // synchronous error only increments it, and the outer loop then subscribes again.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    // Stops resubscribing once downstream has disposed the shared container.
                    if (serialDisposable.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    // Subtracts the calls already handled; a nonzero result means another retry
                    // was requested during this subscribe.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }

        }
    }
}
