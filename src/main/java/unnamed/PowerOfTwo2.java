/*
 * Rounds up to a power of two: 5 gives 8, and 8 stays 8.
 */
package unnamed;

public final class PowerOfTwo2 {
    public static int nextPowerOfTwo(int number) {
        return 1 << (32 - Integer.numberOfLeadingZeros(number - 1));
    }
}
