/*
 * Steps through longs from start to an inclusive end, upward for a positive step and downward
 * otherwise. hasRemaining is true while the end value has not yet been returned, so the end is
 * yielded once. next holds the value the following nextLong call returns.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    private final long end;
    private boolean hasRemaining;
    private final long step;
    private long next;

    public LongRangeIterator(long start, long endInclusive, long step) {
        this.step = step;
        this.end = endInclusive;
        boolean z = true;
        // Empty when start is past the end in the step's direction. For example, (5, 1, 1) is
        // empty, and next is then set to the end.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = z ? start : endInclusive;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // At the end value, the first call returns it and clears hasRemaining; a further call
        // throws NoSuchElementException.
        if (value == end) {
            if (hasRemaining) {
                hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            // For example, (1, 5, 2) yields 1, 3, 5.
            this.next = step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }
}
