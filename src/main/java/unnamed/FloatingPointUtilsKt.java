package unnamed;

/**
 * Returns `true` if the specified number is a
 * Not-a-Number (NaN) value, `false` otherwise.
 *
 */
public final class FloatingPointUtilsKt {

    public static final boolean isDoubleNaN(double $this$isNaN) {
        long bits = Double.doubleToRawLongBits($this$isNaN);
        // NaN when, with the sign cleared, the bits exceed those of positive infinity: an all-ones
        // exponent and a nonzero mantissa.
        return (bits & 0x7fffffffffffffffL) > 9218868437227405312L;
    }

    public static final boolean isFloatNaN(float $this$isNaN) {
        int bits = Float.floatToRawIntBits($this$isNaN);
        // The same test on the 32-bit layout; infinity itself is not greater, so it is not NaN.
        return (bits & 0x7fffffff) > 2139095040;
    }
}
