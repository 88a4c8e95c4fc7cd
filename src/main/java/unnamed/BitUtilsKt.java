/*
 * Bit helpers for longs and sorted int arrays. trailingZeroCount hands off to a private halving
 * search over the low bits of a long. binarySearch looks for an int in an array that must be
 * sorted ascending and returns either its index or an encoded insertion point.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BitUtilsKt {
  public static final int trailingZeroCount(long value) {
    return countTrailingZeros(value);
  }

  public static final int binarySearch(@NotNull int[] array, int value) {
    int high = array.length - 1;
    int low = 0;

    while(low <= high) {
      // The sum low + high can overflow int, but >>> 1 treats it as unsigned, so mid stays in
      // range; for example, low 2 and high 5 give mid 3.
      int mid = low + high >>> 1;
      int midValue = array[mid];
      if (value > midValue) {
        low = mid + 1;
      } else {
        if (value >= midValue) {
          return mid;
        }

        high = mid - 1;
      }
    }

    // A value not in the array comes back as -(insertion point + 1), which is always negative.
    // Example: searching {1,3,5} for 4 moves low to 2 and high to 1, so the result is -3.
    return -(low + 1);
  }

  // Returns -1 when the value is zero.
  private static final int countTrailingZeros(long value) {
    int count;
    // Each step tests whether the low half of the remaining bits is zero, adds that width and
    // shifts it out. For example, 0x100 reaches count 8 with value 1, and bit 0 then returns 8.
    if ((4294967295L & value) == 0L) {
      count = 32;
      value >>= 32;
    } else {
      count = 0;
    }

    if ((65535L & value) == 0L) {
      count += 16;
      value >>= 16;
    }

    if ((255L & value) == 0L) {
      count += 8;
      value >>= 8;
    }

    if ((15L & value) == 0L) {
      count += 4;
      value >>= 4;
    }

    if ((1L & value) != 0L) {
      return count;
    }

    if ((2L & value) != 0L) {
      count++;
      return count;
    }

    if ((4L & value) != 0L) {
      count += 2;
      return count;
    }

    if ((value & 8L) != 0L) {
      count += 3;
      return count;
    }

    return -1;
  }
}
