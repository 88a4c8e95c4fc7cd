/*
 * Passes an upstream success through only when a predicate accepts it. Subscribing attaches a
 * FilterObserver to the source. The observer forwards subscription, errors and completion
 * unchanged, and turns each success into either a success or a plain completion. The observer is
 * also the Disposable handed downstream, so disposing it disposes the upstream.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MaybeFilter<T> extends ChannelProducer<T, T> {
    final Predicate<? super T> predicate;

    public MaybeFilter(SingleSource2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> t) {
        this.channel.subscribe(new FilterObserver<>(t, this.predicate));
    }

    static final class FilterObserver<T> implements ResultObserver<T>, Disposable {
        final ResultObserver<? super T> downstream;
        final Predicate<? super T> predicate;
        Disposable upstream;

        FilterObserver(ResultObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            Disposable actual = this.upstream;
            // upstream is marked disposed before the old Disposable is disposed, so isDisposed
            // reports true from then on.
            this.upstream = DisposableHelper.DISPOSED;
            actual.dispose();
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
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription, so only the first Disposable is stored and
            // passed on.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            boolean matches;
            try {
                matches = predicate.test(value);
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError. Any other
                // exception becomes onError, and the value is dropped.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // With a predicate of value > 0, a success of 5 goes on as onSuccess(5), while 0 ends
            // the sequence with onComplete and no value.
            if (matches) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }
    }

}
