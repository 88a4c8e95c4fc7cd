/*
 * Interpolation contract that also exposes a factor and a looping flag.
 */
package unnamed;

public interface Interpolator2 {
    float getFactor();

    float getInterpolation(float value);

    boolean isLooping();
}
