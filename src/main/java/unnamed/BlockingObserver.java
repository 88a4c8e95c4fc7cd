package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.CountDownLatch;

/**
 * A base implementation of an {@link Observer} which is a {@link CountDownLatch} so that {@link #blockingGet()} can await
 * the value to be delivered.
 */
public abstract class BlockingObserver<T> extends CountDownLatch implements Observer<T>, Disposable {

    /** Where the current resolved value is stored. */
    T value;

    /** The exception, if any, to report. */
    Throwable error;

    /** Where the upstream Disposable is stored in case of asynchronous cancellation. */
    Disposable upstream;

    /** Indicates a request to dispose has been received, though upstream may not have been set at that point. */
    volatile boolean done;

    /**
     * A count of 1 means the single countDown in onComplete is enough to release blockingGet.
     */
    public BlockingObserver() {
        super(1);
    }

    /**
     * Blocks until the latch is released, then returns the stored value or rethrows the stored error.
     * If the waiting thread is interrupted, this observer is disposed and the interruption is rethrown wrapped.
     * @return the stored value
     */
    public final T blockingGet() {
        // A count of zero means the latch is already released, so waiting is skipped.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // Disposes upstream before the wrapped interruption is rethrown, so an abandoned
                // wait does not keep the source running.
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable localError = error;
        // A stored error takes precedence over any stored value.
        if (localError != null) {
            throw ExceptionHelper.wrapOrThrow(localError);
        }
        return value;
    }

    /**
     * Marks this observer as disposed and disposes the upstream if it has been set.
     */
    @Override
    public final void dispose() {
        // done is set before upstream is read. If upstream has not arrived yet, onSubscribe sees
        // done and disposes it.
        done = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // Stores upstream first and then checks done, so a dispose that raced ahead of
        // subscription still reaches s.
        this.upstream = s;
        if (done) {
            s.dispose();
        }
    }
}
