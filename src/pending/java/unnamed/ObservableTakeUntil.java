/*
 * Observable operator that relays each upstream item and completes once an item satisfies the
 * predicate; the matching item itself is emitted before completion. TakeUntilObserver sits between
 * the source and the downstream observer. It keeps a done flag so that no signal reaches
 * downstream after a terminal one, and it disposes upstream whenever it ends the stream itself.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.Observer;

public final class ObservableTakeUntil<T> extends UpstreamObservable<T, T> {

    final Predicate<? super T> predicate;

    public ObservableTakeUntil(StreamSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own TakeUntilObserver, so the done flag is never shared
        // between subscribers.
        source.subscribe(new TakeUntilObserver<>(observer, predicate));
    }

    static final class TakeUntilObserver<T> implements Observer<T>, StreamDisposable {

        final Observer<? super T> downstream;

        final Predicate<? super T> predicate;

        StreamDisposable upstream;

        boolean done;

        TakeUntilObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(StreamDisposable d) {
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream receives this observer as its disposable, so its dispose calls reach
                // upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) return;

            // The item is emitted before the test runs, so the matching item still reaches
            // downstream. For example, with the predicate x > 2 and items 1, 3, 5, downstream sees
            // 1 and 3 and then completion.
            downstream.onNext(t);

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                upstream.dispose();
                // After upstream is disposed, the error goes through onError, which sets done so
                // that nothing further is relayed.
                onError(ex);
                return;
            }

            if (b) {
                // done is set before completing, so later upstream items are dropped and a later
                // error goes to ErrorPlugins.
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after termination cannot reach downstream, so it is handed to
            // ErrorPlugins.onError.
            if (done) {
                ErrorPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // dispose and isDisposed forward to the upstream stored in onSubscribe, so both need
            // that subscription to have happened first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}
