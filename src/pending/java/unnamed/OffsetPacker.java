/*
 * Packs two floats into one long through their raw bits.
 */
package unnamed;

public final class OffsetPacker {
    public static final long packOffset(float component1, float component2) {
        long component1u = (long) Float.floatToRawIntBits(component1);
        long component2u = (long) Float.floatToRawIntBits(component2);
        // The mask stops sign extension of a negative second value from overwriting the first
        // value's high bits.
        long packedValue = (component1u << 32) | (component2u & 0xFFFFFFFFL);
        return androidx.compose.ui.graphics.g.c(packedValue);
    }
}
