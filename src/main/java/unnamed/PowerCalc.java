/*
 * Computes speed × 386.0878 × 160 × count; for example, speed 2 and count 3 give about 370644.3.
 */
package unnamed;

public final class PowerCalc {
    /**
     * Ratio of the two logarithms, about 2.358, returned by getExponent.
     */
    private static final float EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));

    public static final float computeForce(float count, float speed) {
        return calculateLoad(count, speed);
    }

    public static final float getExponent() {
        return EXPONENT;
    }

    private static final float calculateLoad(float count, float speed) {
        return speed * 386.0878f * 160.0f * count;
    }
}
