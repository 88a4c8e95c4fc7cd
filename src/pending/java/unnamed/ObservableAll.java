/*
 * RxJava operator that reduces a source to one Boolean: true if every item passes the predicate,
 * false as soon as one fails. Each subscriber gets its own AllObserver, which sits between the
 * source and the downstream observer, records in done that a result was sent, and disposes the
 * upstream when it decides early.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAll<T> extends AbstractObservableWithUpstream<T, Boolean> {
    final Predicate<? super T> predicate;

    /**
     * Example with predicate "is even": items 2, 4, 5 emit false at 5 and complete; items 2, 4
     * then completion emit true; an empty source emits true.
     */
    static final class AllObserver<T> implements Observer<T>, Disposable {
        Disposable upstream;
        boolean done;
        final Observer<? super Boolean> downstream;
        final Predicate<? super T> predicate;

        AllObserver(Observer<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean test;
                try {
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // The upstream is disposed before reporting, so no more items arrive; onError
                    // then sets done, so a later completion is ignored and a later error goes to
                    // the plugin handler.
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (!test) {
                    // done is set before emitting so an onComplete or onError the source still
                    // sends cannot produce a second result.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(Boolean.FALSE);
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // After a result has been sent the downstream takes no more events, so a late
                // error goes to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(Boolean.TRUE);
                this.downstream.onComplete();
            }
        }
    }

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        this.source.subscribe(new AllObserver<>(observer, this.predicate));
    }
}
