/*
 * Observable operator that forwards an item only when its key, produced by keySelector, differs
 * from the previous item's key according to comparer. Each subscription wraps the downstream
 * observer in a DistinctUntilChangedObserver, which keeps the last key as per-subscription state.
 * Filtering happens in onNext for normal delivery and in poll when the queue is fused.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class DistinctUntilChangedObservable<T, K> extends MappedSource<T, T> {
    final Function<? super T, K> keySelector;
    final EqualityComparer<? super K, ? super K> comparer;

    static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {
        final Function<? super T, K> keySelector;
        K lastKey;
        final EqualityComparer<? super K, ? super K> comparer;
        /**
         * False until the first item arrives; that item always passes because there is nothing to
         * compare it with.
         */
        boolean hasValue;

        DistinctUntilChangedObserver(Observer<? super T> actual, Function<? super T, K> keySelector, EqualityComparer<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // In a fused mode, the item is passed straight on and filtering happens in poll
                // when downstream pulls.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(t);
                    return;
                }
                try {
                    K key = this.keySelector.apply(t);
                    if (this.hasValue) {
                        boolean equal = this.comparer.test(this.lastKey, key);
                        // lastKey advances to every new key, even that of a dropped item, so each
                        // item is compared with its immediate predecessor. For example, keys A, A,
                        // B, B, A emit the first A, the first B and the last A.
                        this.lastKey = key;
                        if (equal) {
                            return;
                        }
                    } else {
                        this.hasValue = true;
                        this.lastKey = key;
                    }
                } catch (Throwable exc) {
                    // A throw from keySelector or comparer goes to fail, and the item is not
                    // emitted.
                    fail(exc);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public T poll() throws Exception {
            // Skips items whose key equals the previous one and returns null once the queue is
            // empty; exceptions from keySelector or comparer propagate to the caller.
            while (true) {
                T v = this.queue.poll();
                if (v == null) {
                    return null;
                }
                K key = this.keySelector.apply(v);
                if (!this.hasValue) {
                    this.hasValue = true;
                    this.lastKey = key;
                    return v;
                } else if (!this.comparer.test(this.lastKey, key)) {
                    this.lastKey = key;
                    return v;
                } else {
                    this.lastKey = key;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // The fusion mode is negotiated with upstream through transitiveFusion.
            return transitiveFusion(mode);
        }
    }

    public DistinctUntilChangedObservable(SingleSource<T> source, Function<? super T, K> keySelector, EqualityComparer<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new DistinctUntilChangedObserver<>(observer, this.keySelector, this.comparer));
    }
}
