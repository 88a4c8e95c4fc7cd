/*
 * Packed-size helpers that scale a size per axis and pack two floats into a scale factor.
 */
package unnamed;

import androidx.compose.ui.layout.ScaleFactor;

public final class SizeMath {
    public static final long scaleSize(long size, long scale) {
        // Example: size 100x50 with scale (2, 0.5) gives 200x25.
        return SizeFactory.create(ScaleFactor.getScaleX(scale) * PackedSize.getWidth(size), ScaleFactor.getScaleY(scale) * PackedSize.getHeight(size));
    }

    /* scaleX goes into the high 32 bits, scaleY into the low 32 bits. */
    public static final long packSize(float scaleX, float scaleY) {
        return ScaleFactor.fromBits((((long) Float.floatToRawIntBits(scaleX)) << 32) | (((long) Float.floatToRawIntBits(scaleY)) & 0xffffffffL));
    }
}
