/*
 * Small set of long values kept in insertion order in a growable array, with linear-time lookup.
 * Removal shifts later entries left, and clear only resets the count.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class LongSet2 {
    private int size;

    @NotNull
    private long[] values = new long[2];

    public final boolean add(long j) {
        // Duplicates are rejected, so add returns false and leaves the set unchanged.
        if (contains(j)) {
            return false;
        }
        setAt(this.size, j);
        return true;
    }

    public final boolean insert(long j) {
        return add(j);
    }

    public final void clear() {
        this.size = 0;
    }

    public final boolean contains(long j) {
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] == j) {
                return true;
            }
        }
        return false;
    }

    public final long get(int i) {
        return PackedLong.of(this.values[i]);
    }

    public final int size() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean remove(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == get(i2)) {
                removeAt(i2);
                return true;
            }
        }
        return false;
    }

    public final boolean delete(long j) {
        return remove(j);
    }

    public final boolean removeAt(int i) {
        int i2 = this.size;
        if (i >= i2) {
            return false;
        }
        // The last live slot is not cleared; size-- simply drops it. For example, [1,2,3] with
        // removeAt(0) gives [2,3] with size 2.
        int i3 = i2 - 1;
        // shift the following entries one slot to the left
        int i4;
        for (; i < i3; i = i4) {
            long[] jArr = this.values;
            i4 = i + 1;
            jArr[i] = jArr[i4];
        }
        this.size--;
        return true;
    }

    public final void setAt(int i, long j) {
        long[] jArr = this.values;
        if (i >= jArr.length) {
            // Grows to at least i+1 and at least double the length. With length 2, setAt(2, x)
            // grows the array to 4, while setAt(9, x) grows it to 10.
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length * 2));
            this.values = copyOf;
        }
        this.values[i] = j;
        // Writing past the end extends size to i+1, so any earlier unwritten slots then count as
        // members.
        if (i >= this.size) {
            this.size = i + 1;
        }
    }
}
