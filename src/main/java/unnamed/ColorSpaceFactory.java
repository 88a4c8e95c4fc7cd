/*
 * Static wrapper that builds an Android ColorSpace.Rgb, passing every argument straight to its
 * constructor.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class ColorSpaceFactory {
    public static ColorSpace.Rgb create(String type, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(type, primaries, whitePoint, oetf, eotf, min, max);
    }
}
