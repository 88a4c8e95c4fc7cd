/*
 * Holds a fixed display density and font scale as an immutable Compose Density value. Each
 * unit-conversion override passes this object to a helper in DensityDefaults or
 * FontScalingDefaults and returns its result unchanged, while equals, hashCode and toString depend
 * on just the two stored floats.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

final class DensityImpl implements Density {
    private final float density;
    private final float fontScale;

    /**
     * f is the density and f2 the font scale; no range check is done, so zero or negative values
     * are stored as given.
     */
    public DensityImpl(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public long F(float f) {
        return FontScalingDefaults.dpToSp(this, f);
    }

    @Override
    public long G(long j) {
        return DensityDefaults.sizeToDpSize(this, j);
    }

    @Override
    public float K(long j) {
        return FontScalingDefaults.spToDp(this, j);
    }

    @Override
    public float K0(float f) {
        return DensityDefaults.pxToDp(this, f);
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public float P0(float f) {
        return DensityDefaults.dpToPx(this, f);
    }

    @Override
    public long R(float f) {
        return DensityDefaults.pxToSp(this, f);
    }

    @Override
    public int S0(long j) {
        return DensityDefaults.roundSpToPx(this, j);
    }

    @Override
    public long d1(long j) {
        return DensityDefaults.dpSizeToSize(this, j);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }

        DensityImpl densityImpl = (DensityImpl) obj;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }

        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns as equals; for example density 1.0f and fontScale 1.0f give
        // 1065353216 * 31 + 1065353216, which overflows int and wraps to -268435456.
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    @Override
    public int j0(float f) {
        return DensityDefaults.roundDpToPx(this, f);
    }

    @Override
    public float n0(long j) {
        return DensityDefaults.spToPx(this, j);
    }

    @Override
    @NotNull
    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }

    @Override
    public float x(int i) {
        return DensityDefaults.intPxToDp(this, i);
    }
}
