/*
 * Holds a white point as xy chromaticity and converts it to XYZ with Y normalised to 1. It can
 * also be built from an XYZ triple, normalised to xy by dividing by the triple's sum. Equality
 * uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching hashCode's use of bit
 * patterns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChromaticityWhitePoint {
    private final float chromaticityX;
    private final float chromaticityY;

    public ChromaticityWhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    public final float getChromaticityX() {
        return this.chromaticityX;
    }

    public final float getChromaticityY() {
        return this.chromaticityY;
    }

    /**
     * Y is fixed at 1, so X = x/y and Z = (1-x-y)/y; e.g. x=0.25, y=0.5 gives [0.5, 1, 0.5]. A y
     * of 0 yields infinities or NaN.
     */
    @NotNull
    public final float[] toXyz() {
        float[] xyz = new float[3];
        float y = this.chromaticityY;
        float x = this.chromaticityX;
        xyz[0] = x / y;
        xyz[1] = 1.0f;
        xyz[2] = ((1.0f - x) - y) / y;
        return xyz;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChromaticityWhitePoint)) {
            return false;
        }
        ChromaticityWhitePoint chromaticityWhitePoint = (ChromaticityWhitePoint) obj;
        if (Float.compare(this.chromaticityX, chromaticityWhitePoint.chromaticityX) != 0) {
            return false;
        }
        if (Float.compare(this.chromaticityY, chromaticityWhitePoint.chromaticityY) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (Float.floatToIntBits(this.chromaticityX) * 31) + Float.floatToIntBits(this.chromaticityY);
    }

    @NotNull
    public String toString() {
        return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ")";
    }

    /**
     * The sum is computed once and handed to the private constructor so both coordinates divide by
     * it; e.g. (2, 1, 1) sums to 4 and gives x=0.5, y=0.25.
     */
    public ChromaticityWhitePoint(float x, float y, float z) {
        this(x, y, z, (x + y) + z);
    }

    private ChromaticityWhitePoint(float x, float y, float z, float sum) {
        this(x / sum, y / sum);
    }
}
