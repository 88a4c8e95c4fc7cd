/*
 * Turns a NotificationSource into an Iterable whose iterators read the latest event instead of
 * buffering them. Each iterator call subscribes a fresh observer that starts from the initial
 * value. The observer overwrites one slot on every onNext, onError or onComplete, so values
 * arriving between reads are lost. Reading does not consume a value, so the same value can be
 * returned again. Completion ends iteration, and an error is rethrown from next.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Wraps a NotificationSource and provides a blocking Iterable that returns its most recent value.
 *
 * @param <T> the element type
 */
public final class BlockingIterable<T> implements Iterable<T> {

    final NotificationSource<T> source;
    final T initialValue;

    public BlockingIterable(NotificationSource<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingObserver<T> observer = new BlockingObserver<T>(initialValue);
        source.subscribe(observer);
        return observer.newIterator();
    }

    static final class BlockingObserver<T> extends ResettableSubscriber<T> {
        /**
         * Holds the newest event encoded with NotificationLite, so one field can carry a value, an
         * error or completion. volatile makes writes from the source thread visible to the reading
         * thread.
         */
        volatile Object latest;

        BlockingObserver(T initialValue) {
            latest = NotificationLite.next(initialValue);
        }

        public BlockingIterator newIterator() {
            return new BlockingIterator();
        }

        @Override
        public void onNext(T t) {
            latest = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable e) {
            latest = NotificationLite.error(e);
        }

        @Override
        public void onComplete() {
            latest = NotificationLite.complete();
        }

        final class BlockingIterator implements Iterator<T>  {

            private Object current;

            @Override
            public boolean hasNext() {
                // Takes a snapshot so that next returns the same event hasNext just tested, even
                // if a newer one arrives in between.
                current = latest;
                return !NotificationLite.isComplete(current);
            }

            @Override
            public T next() {
                try {
                    if (current == null) {
                        current = latest;
                    }
                    if (NotificationLite.isComplete(current)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(current)) {
                        throw ExceptionUtils.wrapOrThrow(NotificationLite.getError(current));
                    }
                    return NotificationLite.getValue(current);
                } finally {
                    // Clears the snapshot so the following hasNext or next reads a fresh event.
                    current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
