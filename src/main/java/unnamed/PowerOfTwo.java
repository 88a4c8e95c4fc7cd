/*
 * Bit tests on ints. For example, nextPowerOfTwo(5) works out 1 << (32 - 29) = 8, and
 * nextPowerOfTwo(8) also returns 8.
 */
package unnamed;

public final class PowerOfTwo {
    public static boolean isPowerOfTwo(int n) {
        boolean isPower = (n & (n - 1)) == 0;
        return isPower;
    }

    public static int nextPowerOfTwo(int n) {
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }

}
