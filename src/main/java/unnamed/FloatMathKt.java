/*
 * Turns a float into an int by rounding it away from zero and then flipping its sign.
 */
package unnamed;

public final class FloatMathKt {
    // rounds away from zero
    private static final float truncate(float $this$truncate) {
        return (float)($this$truncate >= 0.0D ? Math.ceil((double)$this$truncate) : Math.floor((double)$this$truncate));
    }

    public static final int truncateAndNegate(float $this$truncate) {
        // e.g. 2.3 becomes 3.0 and then -3, and -2.3 becomes -3.0 and then 3.
        return (int)truncate($this$truncate) * -1;
    }
}
