/*
 * Helpers for two floats packed into one long: pack them, test both for finiteness, compare
 * against the unspecified sentinel, and interpolate per axis.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class FloatPairUtils {
    /* x goes into the high 32 bits, y into the low 32 bits. */
    public static final long packFloats(float x, float y) {
        // The mask keeps a negative y's sign bits from filling x's half; example (1f, 2f) packs to
        // 0x3F80000040000000.
        return PackedOffset.fromBits((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xffffffffL));
    }

    /**
     * False if either component is NaN or infinite.
     */
    public static final boolean isFinite(long packed) {
        float x = PackedOffset.getX(packed);
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = PackedOffset.getY(packed);
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSpecified(long packed) {
        return packed != PackedOffset.Companion.getUnspecified();
    }

    /**
     * Each axis is interpolated on its own; example lerp((0,10), (10,20), 0.5) gives (5,15).
     */
    public static final long lerp(long start, long stop, float fraction) {
        return packFloats(MathHelpersKt.lerp(PackedOffset.getX(start), PackedOffset.getX(stop), fraction), MathHelpersKt.lerp(PackedOffset.getY(start), PackedOffset.getY(stop), fraction));
    }
}
