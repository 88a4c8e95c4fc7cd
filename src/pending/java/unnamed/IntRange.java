package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ClosedRange<Integer> {
    /**
     * Checks if the range contains the specified [value].
     */
    public boolean contains(int value) {
        // Both ends are inclusive: IntRange(1, 3) contains 1, 2 and 3.
        return getFirst() <= value && value <= getLast();
    }

    @NotNull
    public Integer getStart() {
        return getFirst();
    }

    @NotNull
    public Integer getEndInclusive() {
        return getLast();
    }

    /**
     * Checks if the range is empty.
     */
    @Override
    public boolean isEmpty() {
        // Any range whose first exceeds its last is empty, e.g. IntRange(1, 0).
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, which is why hashCode gives every
            // empty range -1.
            return (isEmpty() && ((IntRange) other).isEmpty()) ||
                    (getFirst() == ((IntRange) other).getFirst() && getLast() == ((IntRange) other).getLast());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * getFirst() + getLast());
    }

    @NotNull
    @Override
    public String toString() { return getFirst() + ".." + getLast(); }

    public IntRange(int start, int endInclusive) {
        // The step is always 1.
        super(start, endInclusive, 1);
    }

    /**
     * An empty range of values of type Int.
     */
    @NotNull private static final IntRange EMPTY = new IntRange(1, 0);

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    /**
     * The companion object of the range of values of type Int.
     */
    @NotNull
    public static final IntRange.Companion Companion = new IntRange.Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * An empty range of values of type Int.
         */
        @NotNull
        public final IntRange getEmpty() {
            return IntRange.getEmpty();
        }

        private Companion() {}
    }
}
