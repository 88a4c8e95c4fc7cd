/*
 * Splits a total into count integer sizes after reserving a gap between each pair of neighbours,
 * so the sizes differ by at most one.
 */
package unnamed;

public final class SizeDistributor {
    public static final int[] split(int total, int count, int gap) {
        return distribute(total, count, gap);
    }

    private static final int[] distribute(int total, int count, int gap) {
        // total 10, count 3, gap 1: available 8, base 2, extra 2, which gives 3, 3, 2; a count of
        // 0 throws ArithmeticException.
        int available = total - gap * (count - 1);
        int base = available / count;
        int extra = available % count;
        int[] sizes = new int[count];
        // The remainder is spread one unit each over the leading entries
        for (int index = 0; index < count; index++) {
            sizes[index] = base + (index < extra ? 1 : 0);
        }
        return sizes;
    }
}
