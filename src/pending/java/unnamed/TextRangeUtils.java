/*
 * Builds and clamps text ranges held in a long. Every new range goes through packChecked, which
 * rejects a negative start or end but allows start to be greater than end.
 */
package unnamed;

public final class TextRangeUtils {
    public static final long collapsedRange(int index) {
        return rangeOf(index, index);
    }

    public static final long rangeOf(int start, int end) {
        return TextRangeOps.fromPacked(packChecked(start, end));
    }

    /**
     * Clamps the start and end into [min, max] separately, and returns the input unchanged if
     * neither moved. Example: start 3 and end 10 with min 0 and max 8 gives start 3 and end 8, so
     * a new range is built.
     */
    public static final long coerceRange(long range, int min, int max) {
        int start = MathUtils2.coerceIn(TextRangeOps.startOf(range), min, max);
        int end = MathUtils2.coerceIn(TextRangeOps.endOf(range), min, max);

        if (start == TextRangeOps.startOf(range) && end == TextRangeOps.endOf(range)) {
            return range;
        }

        return rangeOf(start, end);
    }

    /**
     * Example: start 2 and end 7 pack to 0x0000000200000007. Both values are already non-negative,
     * so the mask leaves end unchanged.
     */
    private static final long packChecked(int start, int end) {
        if (!(start >= 0)) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }

        if (!(end >= 0)) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }

        // start goes into the high 32 bits, end into the low 32 bits
        return end & 0xffffffffL | (long) start << 32;
    }
}
