/*
 * Shortcuts for sources that are a Callable: each method calls the source once, applies the mapper
 * to its value and subscribes the given observer to the mapped source. A false return means the
 * source is not a Callable and the caller must subscribe the usual way; true means the observer
 * has already been served. A null value from the Callable completes the observer at once without
 * calling the mapper. Any non-fatal exception, including a null mapper result, is delivered as an
 * error.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import java.util.concurrent.Callable;

final class CallableSourceHelper {

    static <T> boolean tryCompletable(Object obj, Function<? super T, ? extends ResultCallback4> function3, SubscriptionCallbacks subscriptionCallbacks) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        ResultCallback4 resultCallback4 = null;
        try {
            // The Callable runs here, synchronously on the caller's thread.
            Object call = ((Callable) obj).call();
            if (call != null) {
                resultCallback4 = (ResultCallback4) RxObjects.requireNonNull(function3.apply((T) call), "The mapper returned a null CompletableSource");
            }
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown; everything else, including
            // the NullPointerException from requireNonNull, goes to the callbacks through
            // EmptyDisposable.error.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, subscriptionCallbacks);
            return true;
        }
        // Reached when the Callable returned null, which counts as an empty source and completes.
        if (resultCallback4 == null) {
            EmptyDisposable.complete(subscriptionCallbacks);
            return true;
        }
        resultCallback4.onResult(subscriptionCallbacks);
        return true;
    }

    static <T, R> boolean trySingle(Object obj, Function<? super T, ? extends Subscribable<? extends R>> function3, Observer<? super R> observer) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        Subscribable<? extends R> subscribable = null;
        try {
            Object call = ((Callable) obj).call();
            if (call != null) {
                subscribable = (Subscribable) RxObjects.requireNonNull(function3.apply((T) call), "The mapper returned a null SingleSource");
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (subscribable != null) {
            subscribable.subscribe(SingleToObservable.createObserver(observer));
            return true;
        }
        EmptyDisposable.complete(observer);
        return true;
    }

    static <T, R> boolean tryMaybe(Object obj, Function<? super T, ? extends SingleSource2<? extends R>> function3, Observer<? super R> observer) {
        if (!(obj instanceof Callable)) {
            return false;
        }
        SingleSource2<? extends R> singleSource2 = null;
        try {
            Object call = ((Callable) obj).call();
            if (call != null) {
                singleSource2 = (SingleSource2) RxObjects.requireNonNull(function3.apply((T) call), "The mapper returned a null MaybeSource");
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (singleSource2 != null) {
            singleSource2.subscribe(MaybeObserverWrapper.wrap(observer));
            return true;
        }
        EmptyDisposable.complete(observer);
        return true;
    }
}
