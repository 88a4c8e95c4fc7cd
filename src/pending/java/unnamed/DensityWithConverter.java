/*
 * Holds an immutable density, font scale and FontScaleConverter and serves them as a Compose
 * Density. F and K call the converter directly, while the other unit conversions are passed to
 * static helpers in ri3 with this instance as the receiver. equals, hashCode and toString cover
 * exactly the three fields, so instances compare as values.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitType;

/**
 * A density whose sp and dp conversion goes through a non-linear font scale converter instead of
 * multiplying by fontScale.
 */
final class DensityWithConverter implements Density {

    /**
     * All three fields are final and set only in the constructor, so an instance never changes
     * after it is built.
     */
    private final float density;
    private final float fontScale;

    @NotNull
    private final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, @NotNull FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public long F(float f) {
        // The converter's result is wrapped as an sp TextUnit; the fontScale field is not used on
        // this path.
        return TextUnitKt.getSp(this.converter.a(f));
    }

    @Override
    public long G(long j) {
        // These overrides pass this instance as the receiver, so the helper works with this
        // object's own values.
        return ri3.e(this, j);
    }

    @Override
    public float K(long j) {
        // Only sp units are accepted; em or unspecified units throw IllegalStateException.
        if (!TextUnitType.g(TextUnit.g(j), TextUnitType.Companion.b())) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // The raw sp value is taken out of the packed TextUnit and given to the converter, again
        // without the fontScale field.
        return (this.converter.b(TextUnit.h(j)));
    }

    @Override
    public float K0(float f) {
        return ri3.c(this, f);
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    /**
     * M0 returns the same field as getFontScale.
     */
    public float M0() {
        return this.fontScale;
    }

    @Override
    public float P0(float f) {
        return ri3.g(this, f);
    }

    @Override
    public long R(float f) {
        return ri3.i(this, f);
    }

    @Override
    public int S0(long j) {
        return ri3.a(this, j);
    }

    @Override
    public long d1(long j) {
        return ri3.h(this, j);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with the floatToIntBits hash.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination over the float bit patterns and the converter's hash
        // agrees with the Float.compare checks in equals.
        return (((Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale)) * 31) + this.converter.hashCode();
    }

    @Override
    public int j0(float f) {
        return ri3.b(this, f);
    }

    @Override
    public float n0(long j) {
        return ri3.f(this, j);
    }

    @Override
    @NotNull
    public String toString() {
        // The text lists the three fields in declaration order.
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public float x(int i) {
        return ri3.d(this, i);
    }
}
