/*
 * Presents a Single as a blocking Iterable: each iterator() call subscribes anew and materializes
 * the source into notifications, which arrive on the emitting thread and reach the caller through
 * a one-slot AtomicReference and a Semaphore. hasNext blocks until a notification is there, then
 * returns true for a value, false for completion, and throws for an error.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterableAdapter<T> implements Iterable<T> {
    final SingleSource<T> source;

    public BlockingIterableAdapter(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> it = new BlockingIterator<T>();
        Single.wrap(source).toObservable().materialize().subscribe(it);
        return it;
    }

    static final class BlockingIterator<T> extends DisposableObserverBase<Notification<T>> implements Iterator<T> {
        Notification<T> current;
        final Semaphore ready = new Semaphore(0);
        final AtomicReference<Notification<T>> next = new AtomicReference<Notification<T>>();

        @Override
        public void onNext(Notification<T> notification) {
            // Releases a permit only when the slot was empty; a notification arriving while one is
            // unread replaces it without another permit.
            if (next.getAndSet(notification) == null) {
                ready.release();
            }
        }

        @Override
        public void onError(Throwable e) {
            RxJavaPlugins.onError(e);
        }

        @Override
        public void onComplete() {
            // Nothing to do.
        }

        @Override
        public boolean hasNext() {
            if (current != null && current.isOnError()) {
                throw ExceptionUtils.wrapOrThrow(current.getError());
            }
            if (current == null) {
                try {
                    // Throws instead of waiting when RxJava is set to fail on blocking and this is
                    // a non-blocking scheduler thread.
                    BlockingHelper.verifyNonBlocking();

                    ready.acquire();
                } catch (InterruptedException ex) {
                    // On interrupt the subscription is disposed and an error notification is kept
                    // in current, so every later hasNext rethrows.
                    dispose();
                    Notification<T> n = Notification.createError(ex);
                    current = n;
                    throw ExceptionUtils.wrapOrThrow(ex);
                }

                Notification<T> n = next.getAndSet(null);
                current = n;
                if (n.isOnError()) {
                    throw ExceptionUtils.wrapOrThrow(n.getError());
                }
            }
            // A completion notification stays in current, so later calls return false without
            // blocking again.
            return current.hasValue();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T result = current.getValue();
                current = null;
                return result;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
