package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {

    @NotNull
    public static final int[] EMPTY_INTS;

    @NotNull
    public static final long[] EMPTY_LONGS;

    @NotNull
    public static final Object[] EMPTY_OBJECTS;

    static {
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
    }

    /**
     * Searches the first n elements, which must be sorted ascending. Returns the index if found,
     * else ~insertion point, which is always negative.
     */
    public static final int binarySearchInt(@NotNull int[] array, int n, int value) {
        Intrinsics.checkNotNullParameter(array, "array");

        int lo = 0;
        int hi = n - 1;

        while (lo <= hi) {
            // Unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];

            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else { // found, returned index
                return mid;
            }
        }

        // not found, the insertion index
        return ~lo;
    }

    public static final int binarySearchLong(@NotNull long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");

        int lo = 0;
        int hi = size - 1;

        // non-negative result (index) => found
        // negative result (bitwise complement) => not found
        while (lo <= hi) {
            // unsigned right shift to avoid overflow
            int mid = (lo + hi) >>> 1;

            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1; // keep traversing to the right
            } else if (midValue > value) {
                hi = mid - 1; // keep traversing to the left
            } else { // found, returned index
                return mid;
            }
        }

        return ~lo; // return bitwise complement of lo = insertion index
    }

    public static final boolean equalObjects(@Nullable Object object1, @Nullable Object object2) {
        return Intrinsics.areEqual(object1, object2);
    }

    /**
     * Rounds up to a power of two minus 12: byteSize 20 gives 32 - 12 = 20, 21 gives 64 - 12 = 52.
     */
    public static final int idealByteArraySize(int byteSize) {
        final int TOTAL_ARRAY_SIZE = 12;

        int array2 = 4; // start from 2^4 = 16
        while (array2 < 32) {
            final int targetSize = (1 << array2) - TOTAL_ARRAY_SIZE; // the max array size to be compared with byteSize

            if (byteSize <= targetSize) { // finally a suitable array
                return targetSize;
            }

            ++array2;
        }

        // Only sizes above 2^31 - 12 reach here, returned unchanged.
        return byteSize; // searching failed, return original size
    }

    public static final int idealIntArraySize(int intSize) {
        // multiplied by 4 because int is 4 bytes
        return idealByteArraySize(4 * intSize) / 4;
    }

    public static final int idealLongArraySize(int longSize) {
        // multiplied by 8 because long is 8 bytes
        return idealByteArraySize(8 * longSize) / 8;
    }
}
