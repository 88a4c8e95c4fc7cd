/*
 * Observable that hands each subscriber an ErrorEmitter and then terminates it with an error. The
 * emitter keeps its disposed state in its AtomicReference, disposes itself once it has delivered
 * an error so later errors are not passed on, and sends any error it cannot deliver to the
 * RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableError<T> extends Observable<T> {

    static final class ErrorEmitter<T> extends AtomicReference<Disposable> implements ErrorSink, Disposable {
        private static final long serialVersionUID = -3434801548987643227L;
        final Observer<? super T> downstream;

        ErrorEmitter(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        public boolean tryError(Throwable th) {
            // Null is replaced by a descriptive NullPointerException so the downstream never
            // receives a null error.
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (isDisposed()) {
                return false;
            }
            try {
                this.downstream.onError(th);
                return true;
            } finally {
                // Disposal sits in finally, so the emitter is disposed even if the downstream's
                // onError throws.
                dispose();
            }
        }

        public void error(Throwable th) {
            if (!tryError(th)) {
                // An error refused because the emitter was already disposed goes to the global
                // handler.
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", new Object[]{ObservableError.ErrorEmitter.class.getSimpleName(), super.toString()});
        }
    }

    public ObservableError(TypeWitness<T> errorCallable) {
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ErrorEmitter<T> errorEmitter = new ErrorEmitter<>(observer);
        // onSubscribe comes first, so the observer holds the emitter, and can dispose it, before
        // any error arrives.
        observer.onSubscribe(errorEmitter);
        try {
            // always fails with a NullPointerException
            throw null;
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown here; all others go to the
            // emitter.
            Exceptions.throwIfFatal(th);
            errorEmitter.error(th);
        }
    }
}
