/*
 * Linear interpolation that passes FloatInterpolator.lerp's result through BaselineShift.identity.
 */
package unnamed;

public final class FloatMath {
    public static final float lerp(float start, float stop, float fraction) {
        return BaselineShift.identity(FloatInterpolator.lerp(start, stop, fraction));
    }
}
