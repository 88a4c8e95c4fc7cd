/*
 * Operator that drops leading items while the predicate holds and then passes everything on.
 * FilterObserver tests each item until the first one that fails the test, emits that item, and
 * from then on forwards items without testing. Errors, completion and disposal pass straight
 * between upstream and downstream.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter3<T> extends MappedSource<T, T> {
    final Predicate<? super T> predicate;

    public ObservableFilter3(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final Predicate<? super T> predicate;
        Disposable upstream;
        boolean done;

        FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        public void onNext(T t) {
            // Once done is set, the predicate is never called again. Example with predicate x < 3
            // on 1, 2, 5, 1: 1 and 2 are dropped, and 5 and 1 are emitted.
            if (this.done) {
                this.downstream.onNext(t);
            } else {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable error) {
                    // A fatal error is rethrown. Any other error cancels upstream and is delivered
                    // as onError, and the return keeps this item from being forwarded.
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    this.downstream.onError(error);
                    return;
                }

                if (!b) {
                    this.done = true;
                    this.downstream.onNext(t);
                }

            }
        }

        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        public void onComplete() {
            this.downstream.onComplete();
        }

        public void dispose() {
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
