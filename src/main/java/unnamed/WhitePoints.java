/*
 * Holds fixed chromaticity coordinates of standard illuminants as shared constants in a singleton,
 * with getters for C, D50, D60 and D65 and for D50 in XYZ form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * White points of standard illuminants.
 */
public final class WhitePoints {
    @NotNull
    public static final WhitePoints INSTANCE = new WhitePoints();

    /**
     * Each constant is an (x, y) chromaticity pair; for example, D65 is x 0.312710, y 0.329020.
     */
    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_A = new ChromaticityWhitePoint(0.44757f, 0.40745f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_B = new ChromaticityWhitePoint(0.34842f, 0.35161f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_C = new ChromaticityWhitePoint(0.310060f, 0.316160f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_D50 = new ChromaticityWhitePoint(0.345670f, 0.358500f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_D55 = new ChromaticityWhitePoint(0.332420f, 0.347430f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_D60 = new ChromaticityWhitePoint(0.321680f, 0.337670f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_D65 = new ChromaticityWhitePoint(0.312710f, 0.329020f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_D75 = new ChromaticityWhitePoint(0.299020f, 0.314850f);

    @NotNull
    private static final ChromaticityWhitePoint ILLUMINANT_E = new ChromaticityWhitePoint(0.333330f, 0.333330f);

    /**
     * D50 in XYZ color space.
     */
    @NotNull
    private static final float[] D50_XYZ = (new float[]{0.964212f, 1.0f, 0.825188f});

    /**
     * Private so that INSTANCE is the only instance.
     */
    private WhitePoints() {
    }

    @NotNull
    public final ChromaticityWhitePoint getC() {
        return ILLUMINANT_C;
    }

    @NotNull
    public final ChromaticityWhitePoint getD50() {
        return ILLUMINANT_D50;
    }

    /**
     * Returns the shared static array itself on every call. Its values follow from D50's x and y
     * with Y set to 1: X = x / y = 0.34567 / 0.3585 ≈ 0.964212, and Z = (1 − x − y) / y = 0.29583
     * / 0.3585 ≈ 0.825188.
     */
    @NotNull
    public final float[] getD50Xyz() {
        return D50_XYZ;
    }

    @NotNull
    public final ChromaticityWhitePoint getD60() {
        return ILLUMINANT_D60;
    }

    @NotNull
    public final ChromaticityWhitePoint getD65() {
        return ILLUMINANT_D65;
    }
}
