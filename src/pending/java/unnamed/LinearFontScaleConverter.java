/*
 * Scales font sizes by a fixed factor: scale multiplies and unscale divides, so with 1.5,
 * scale(10) is 15 and unscale(15) is 10.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class LinearFontScaleConverter implements FontScaler {
    private final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public float unscale(float f) {
        // A factor of 0 gives Infinity here, or NaN for 0/0, since float division does not throw.
        return f / this.fontScale;
    }

    @Override
    public float scale(float f) {
        return f * this.fontScale;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare agrees with floatToIntBits in hashCode, so NaN equals NaN and 0.0 differs
        // from -0.0.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    @NotNull
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
