/*
 * A Flowable that emits no items and fails each subscriber with an error. The error is produced by
 * calling its Callable at subscription time, so each subscriber can receive a fresh Throwable.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import java.util.concurrent.Callable;
import org.reactivestreams.Subscriber;

public final class CallableErrorPublisher<T> extends Flowable<T> {
    final Callable<? extends Throwable> throwableSupplier;

    public CallableErrorPublisher(Callable<? extends Throwable> throwableSupplier) {
        this.throwableSupplier = throwableSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        Throwable error;
        try {
            // If the Callable itself throws, that exception becomes the error, unless throwIfFatal
            // rethrows it as fatal.
            error = RxObjects.requireNonNull(this.throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable callError) {
            error = callError;
            Exceptions.throwIfFatal(error);
        }
        // EmptySubscription.error gives the subscriber an empty subscription and then signals
        // onError.
        EmptySubscription.error(error, observer);
    }
}
