/*
 * Turns an RxJava ObservableSource into a blocking Iterable. Every iterator() call creates a new
 * BlockingIterator and subscribes it, so each iteration gets its own subscription. On the observer
 * side, items go into a single-producer, single-consumer queue and each event signals a lock
 * condition. hasNext, on the consumer's thread, waits on that condition until an item arrives, the
 * source finishes or the iterator is disposed.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import io.reactivex.Observer;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public final class ObservableBlockingIterable<T> implements Iterable<T> {
    final int bufferSize;

    final ObservableSource<? extends T> source;

    public ObservableBlockingIterable(ObservableSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        // bufferSize sets the queue's chunk size; the linked-array queue grows by further chunks,
        // so it never rejects an item.
        BlockingIterator<T> it = new BlockingIterator<>(bufferSize);
        source.subscribe(it);
        return it;
    }

    /**
     * Acts as both the observer and the iterator. The AtomicReference holds the upstream Disposable, and
     * disposing it ends the iteration.
     */
    static final class BlockingIterator<T>
            extends AtomicReference<Disposable>
            implements Observer<T>, Iterator<T>, Disposable {

        private static final long serialVersionUID = 6695226475494099826L;

        final SpscLinkedArrayQueue<T> queue;

        final Lock lock;

        final Condition notEmpty;

        volatile boolean done;

        /**
         * onError writes error before setting done. Both fields are volatile, so a reader that
         * sees done also sees the error.
         */
        volatile Throwable error;

        BlockingIterator(int batchSize) {
            this.queue = new SpscLinkedArrayQueue<>(batchSize);
            this.lock = new ReentrantLock();
            this.notEmpty = lock.newCondition();
        }

        void signalConsumer() {
            lock.lock();
            try {
                notEmpty.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void dispose() {
            vq3.dispose(this);
            signalConsumer();
        }

        @Override
        public boolean hasNext() {
            for (; ; ) {
                if (isDisposed()) {
                    Throwable e = error;
                    if (e != null) {
                        throw x94.e(e);
                    } else {
                        return false;
                    }
                }
                boolean d = done;
                boolean empty = queue.isEmpty();
                // Once done, a stored error is thrown even if items remain queued. Without an
                // error, queued items are still drained before hasNext returns false.
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        throw x94.e(e);
                    } else
                    if (empty) {
                        return false;
                    }
                }
                if (empty) {
                    try {
                        rg0.b();
                        lock.lock();
                        try {
                            // The condition is rechecked under the lock that signalConsumer also
                            // takes, so a signal cannot slip in between the check and await, and
                            // spurious wakeups loop back.
                            while (!done && queue.isEmpty() && !isDisposed()) {
                                notEmpty.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    } catch (InterruptedException ex) {
                        // On interruption the upstream is disposed and the waiting side is woken
                        // before the exception is rethrown.
                        vq3.dispose(this);
                        signalConsumer();
                        throw x94.e(ex);
                    }
                } else {
                    return true;
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return vq3.isDisposed(get());
        }

        @Override
        public T next() {
            if (hasNext()) {
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
            signalConsumer();
        }

        @Override
        public void onNext(T t) {
            // The queue accepts every item, so the producer never blocks; the signal wakes a
            // consumer waiting in hasNext.
            queue.offer(t);
            signalConsumer();
        }

        @Override
        public void onSubscribe(Disposable d) {
            vq3.setOnce(this, d);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }
}
