/*
 * Observable that emits n consecutive integers starting at start, then completes. Each subscriber
 * gets its own RangeSubscription, which either pushes all values in run or, when the observer asks
 * for synchronous fusion, lets the observer pull them through poll. The subscription's atomic
 * integer is 0 while active and nonzero once disposed, cleared or finished.
 */
package unnamed;

import io.reactivex.Observable;

public final class IntRangeObservable extends Observable<Integer> {
    private final long end;
    private final int start;

    public IntRangeObservable(final int start, final int n) {
        this.start = start;
        // Stored as a long so start + n cannot overflow; for example, start = Integer.MAX_VALUE
        // with n = 1 gives end 2147483648, and the loop still stops.
        this.end = start + (long)n;
    }

    protected void subscribeActual(final Observer<? super Integer> observer) {
        final RangeSubscription rangeSubscription = new RangeSubscription(observer, this.start, this.end);
        // onSubscribe runs before run so the observer can request fusion or dispose first, and run
        // honours both.
        observer.onSubscribe(rangeSubscription);
        rangeSubscription.run();
    }

    static final class RangeSubscription extends NoOfferQueue2<Integer>
    {
        private static final long serialVersionUID = 396518478098735504L;
        boolean fused;
        final Observer<? super Integer> downstream;
        long index;
        final long end;

        RangeSubscription(final Observer<? super Integer> downstream, final long index, final long end) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
        }

        public Integer poll() throws Exception {
            final long index = this.index;
            if (index != this.end) {
                this.index = 1L + index;
                // Values are cast back to int; each lies between start and end - 1, so each fits.
                return (int)index;
            }
            this.lazySet(1);
            return null;
        }

        public void clear() {
            this.index = this.end;
            this.lazySet(1);
        }

        public void dispose() {
            this.set(1);
        }

        public boolean isDisposed() {
            return this.get() != 0;
        }

        public boolean isEmpty() {
            return this.index == this.end;
        }

        public int requestFusion(final int n) {
            // Only the synchronous mode bit is accepted; from then on run emits nothing and the
            // observer drains the values with poll.
            if ((n & 0x1) != 0x0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }

        void run() {
            if (this.fused) {
                return;
            }
            final Observer<? super Integer> downstream = this.downstream;
            final long end = this.end;
            long index = this.index;
            // Checks for disposal before each emission, so dispose called from inside onNext stops
            // the range at once.
            while (index != end && this.get() == 0) {
                downstream.onNext((int)index);
                ++index;
            }
            // Completes only if not disposed, and marks the state first so the subscription then
            // reports itself as disposed.
            if (this.get() == 0) {
                this.lazySet(1);
                downstream.onComplete();
            }
        }
    }
}
