package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;

/**
 * An abstract observer that can dispose its own subscription.
 *
 * <p>Use the {@link #onStart()} method to perform any additional setup work once the
 * subscription is set. Use {@link #dispose()} to cancel it.
 *
 * @param <T> the received value type
 */
public abstract class DisposableObserverBase<T> implements Observer<T>, Disposable {

    /**
     * Holds the current subscription, or vq3.DISPOSED once dispose has run.
     */
    final AtomicReference<Disposable> disposable = new AtomicReference<Disposable>();

    /**
     * On start, arbitrary additional preparation work can be performed, if necessary.
     */
    protected void onStart() { }

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when m54.c accepts d into the reference, so it runs at most once for
        // each accepted subscription.
        if (m54.c(disposable, d, getClass())) {
            onStart();
        }
    }

    @Override
    public final void dispose() {
        // May be called before onSubscribe; isDisposed then reports true.
        vq3.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return disposable.get() == vq3.DISPOSED;
    }
}
