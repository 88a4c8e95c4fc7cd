/*
 * Helpers for long values that pack two floats: build one from a pair of floats, take its centre
 * point, or turn it into a Rect that starts at the zero offset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;

public final class GeometryKt {

    public static final long sizeOf(float f, float f2) {

        // The first float's raw bits fill the upper 32 bits and the second's the lower 32, masked
        // so its sign bit cannot spill into the upper half.
        long h = Float.floatToRawIntBits(f);
        return Size2.pack(Float.floatToRawIntBits(f2) & 4294967295L | h << 32);
    }

    public static final long centerOf(long size) {

        return FloatPairUtils.offsetOf(Size2.getWidth(size) / 2.0f, Size2.getHeight(size) / 2.0f);
    }

    @NotNull
    public static final Rect toBounds(long size) {

        return RectFactory.rectFromOffsetAndSize2(
                Duration.Companion.getZero(),
                size
        );
    }

}
