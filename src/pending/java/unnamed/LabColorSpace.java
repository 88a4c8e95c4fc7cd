/*
 * Color space for Lab values with L in 0..100 and a and b in -128..128, converting to and from XYZ
 * relative to the D50 white point. XYZ is divided by the white point and passed through a cube
 * root, with a linear segment below a small threshold so the curve stays finite near zero; the
 * inverse cubes the value above the matching threshold and reverses the linear part below it. Both
 * array conversions overwrite and return the array they are given. Every output and input is
 * clamped to the Lab ranges.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LabColorSpace extends ColorSpace2 {
    @NotNull
    public static final Companion Companion = new Companion();

    public LabColorSpace(@NotNull String name, int id) {
        super(name, ColorModelType.Companion.getLab(), id, null);
    }

    @Override
    public float getMinValue(int component) {
        // Component 0 is L, whose lower bound is 0; components 1 and 2 (a and b) go down to -128.
        return component == 0 ? 0.0f : -128.0f;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 100.0f : 128.0f;
    }

    @NotNull
    @Override
    public float[] xyzToLab(@NotNull float[] xyz) {
        float xr = xyz[0] / WhitePoints.INSTANCE.getD50Xyz()[0];
        float yr = xyz[1] / WhitePoints.INSTANCE.getD50Xyz()[1];
        float zr = xyz[2] / WhitePoints.INSTANCE.getD50Xyz()[2];

        // For D50 white itself, xr=yr=zr=1, so every f is 1, giving L=116-16=100 and a=b=0.
        float fx = xr > 0.008856452f ? (float) Math.pow(xr, 1.0f/3.0f) : (7.787037f * xr) + (16.0f / 116.0f);
        float fy = yr > 0.008856452f ? (float) Math.pow(yr, 1.0f/3.0f) : (7.787037f * yr) + (16.0f / 116.0f);
        float fz = zr > 0.008856452f ? (float) Math.pow(zr, 1.0f/3.0f) : (7.787037f * zr) + (16.0f / 116.0f);

        float l = (116.0f * fy) - 16.0f;
        float a = 500.0f * (fx - fy);
        float b = 200.0f * (fy - fz);

        // The result overwrites the caller's xyz array, so callers that still need the XYZ values
        // must pass a copy.
        xyz[0] = MathUtils2.coerceIn(l, 0.0f, 100.0f);
        xyz[1] = MathUtils2.coerceIn(a, -128.0f, 128.0f);
        xyz[2] = MathUtils2.coerceIn(b, -128.0f, 128.0f);
        return xyz;
    }

    @NotNull
    @Override
    public float[] labToXyz(@NotNull float[] lab) {
        // Inputs are clamped in place first, so out-of-range Lab values are silently changed in
        // the caller's array.
        lab[0] = MathUtils2.coerceIn(lab[0], 0.0f, 100.0f);
        lab[1] = MathUtils2.coerceIn(lab[1], -128.0f, 128.0f);
        lab[2] = MathUtils2.coerceIn(lab[2], -128.0f, 128.0f);

        // Example: L=100, a=b=0 gives fy=fx=fz=1, each cubed to 1, so the output is the D50 white
        // point.
        float fy = (lab[0] + 16.0f) / 116.0f;
        float fx = lab[1] * 0.002f + fy;
        float fz = fy - lab[2] * 0.005f;

        float xr = fx > 0.20689656f ? fx * fx * fx : (fx - (16.0f / 116.0f)) * 0.12841855f;
        float yr = fy > 0.20689656f ? fy * fy * fy : (fy - (16.0f / 116.0f)) * 0.12841855f;
        float zr = fz > 0.20689656f ? fz * fz * fz : (fz - (16.0f / 116.0f)) * 0.12841855f;

        lab[0] = xr * WhitePoints.INSTANCE.getD50Xyz()[0];
        lab[1] = yr * WhitePoints.INSTANCE.getD50Xyz()[1];
        lab[2] = zr * WhitePoints.INSTANCE.getD50Xyz()[2];
        return lab;
    }

    @Override
    public float getLuminance(float v1, float v2, float v3) {
        // Only the first and third inputs are used: L and b give fz, which is inverted and scaled
        // by the white point's third component.
        float fz = (MathUtils2.coerceIn(v1, 0.0f, 100.0f) + 16.0f) / 116.0f - MathUtils2.coerceIn(v3, -128.0f, 128.0f) * 0.005f;
        return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - (16.0f / 116.0f))) * WhitePoints.INSTANCE.getD50Xyz()[2];
    }

    @Override
    public long convertToRgb(float r, float g, float b, float a, @NotNull ColorSpace2 oklab) {
        // Same XYZ-to-Lab steps as xyzToLab but on separate floats, so no array is changed; the
        // clamped Lab values, the alpha and the target space are then handed to
        // ColorUtils.colorFromComponents.
        float xr = r / WhitePoints.INSTANCE.getD50Xyz()[0];
        float yr = g / WhitePoints.INSTANCE.getD50Xyz()[1];
        float zr = b / WhitePoints.INSTANCE.getD50Xyz()[2];

        float fx = xr > 0.008856452f ? (float) Math.pow(xr, 1.0f/3.0f) : (7.787037f * xr) + (16.0f / 116.0f);
        float fy = yr > 0.008856452f ? (float) Math.pow(yr, 1.0f/3.0f) : (7.787037f * yr) + (16.0f / 116.0f);
        float fz = zr > 0.008856452f ? (float) Math.pow(zr, 1.0f/3.0f) : (7.787037f * zr) + (16.0f / 116.0f);

        float l = (116.0f * fy) - 16.0f;
        float a_ = 500.0f * (fx - fy);
        float b_ = 200.0f * (fy - fz);

        return ColorUtils.colorFromComponents(
                MathUtils2.coerceIn(l, 0.0f, 100.0f),
                MathUtils2.coerceIn(a_, -128.0f, 128.0f),
                MathUtils2.coerceIn(b_, -128.0f, 128.0f),
                a,
                oklab
        );
    }

    @Override
    public long pack(float r, float g, float b) {
        // Only L and a are read; the third component is ignored because only X and Y are packed.
        float nr = MathUtils2.coerceIn(r, 0.0f, 100.0f);
        float ng = MathUtils2.coerceIn(g, -128.0f, 128.0f);

        float fy = (nr + 16.0f) / 116.0f;
        float fx = ng * 0.002f + fy;

        float xr = fx > 0.20689656f ? fx * fx * fx : (fx - (16.0f / 116.0f)) * 0.12841855f;
        float yr = fy > 0.20689656f ? fy * fy * fy : (fy - (16.0f / 116.0f)) * 0.12841855f;

        float x = xr * WhitePoints.INSTANCE.getD50Xyz()[0];
        float y = yr * WhitePoints.INSTANCE.getD50Xyz()[1];

        // X goes in the high 32 bits and Y in the low 32; the mask stops a negative Y's sign
        // extension from overwriting X.
        return ((long) Float.floatToRawIntBits(x) << 32L) | ((long) Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
