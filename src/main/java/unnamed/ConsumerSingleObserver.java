/*
 * Bridges a Single to two callbacks. The object itself is the atomic slot for the upstream
 * Disposable, which is set once in onSubscribe. Either terminal event marks the slot disposed
 * before running the matching consumer, and that consumer's failures go to RxJavaPlugins instead
 * of the caller.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a lambda consumer of onSuccess/onError events and holds onto the Disposable rceived in onSuscribe.
 * @param <T> the success value type
 */
public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    final ThrowingConsumer<? super T> onSuccessConsumer;
    final ThrowingConsumer<? super Throwable> onErrorConsumer;

    public ConsumerSingleObserver(ThrowingConsumer<? super T> onSuccessConsumer, ThrowingConsumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override public void onError(Throwable e) {
        // Marking disposed first makes isDisposed report true while the consumer runs. If the
        // consumer throws, its error is reported together with the original one in a
        // CompositeException.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override public void onSubscribe(Disposable d) {
        // A second call disposes the new Disposable and reports a protocol error rather than
        // replacing the first.
        DisposableHelper.setOnce(this, d);
    }

    @Override public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }
}
