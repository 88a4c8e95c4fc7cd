/*
 * Wraps one float multiplier in a value type. Static helpers work on the raw float, and the
 * instance methods delegate to them using the stored value. box builds an instance and unbox reads
 * the float back. Equality and hashing follow the float's bit pattern, so two instances are equal
 * exactly when Float.compare reports 0. The nested Companion's getLinear returns the same value as
 * getZero.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@FeatureScope
public final class BaselineShift {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * identity returns its argument unchanged, so these constants hold exactly 0.5f and -0.5f.
     */
    private static final float HALF = identity(0.5f);
    private static final float NEG_HALF = identity(-0.5f);

    /**
     * Zero Multiplier. This shows that there is no additional baseline shift.
     */
    private static final float ZERO = identity(0.0f);
    /**
     * The only state; it is final and set once by the private constructor, so instances are
     * immutable.
     */
    private final float multiplier;

    private BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public static final float getZero() {
        return ZERO;
    }

    public static final BaselineShift box(float linearMultiplier) {
        return new BaselineShift(linearMultiplier);
    }

    public static float identity(float linearMultiplier) {
        return linearMultiplier;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so this is not
     * the same as comparing with ==.
     */
    public static boolean equals_impl(float arg0, Object other) {
        return (other instanceof BaselineShift) && Float.compare(arg0, ((BaselineShift) other).unbox()) == 0;
    }

    public static final boolean equals_impl0(float p1, float p2) {
        return Float.compare(p1, p2) == 0;
    }

    /**
     * floatToIntBits maps every NaN to one pattern and keeps the sign of zero, which matches the
     * Float.compare rule used for equality.
     */
    public static int hashCode_impl(float arg0) {
        return Float.floatToIntBits(arg0);
    }

    @NotNull
    public static String toString_impl(float arg0) {
        return "BaselineShift(multiplier=" + arg0 + ')';
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.multiplier, obj);
    }

    public final float unbox() {
        return this.multiplier;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.multiplier);
    }

    @NotNull
    @Override
    public String toString() {
        return toString_impl(this.multiplier);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns getZero(), which is 0.0f.
         */
        public final float getLinear() {
            return BaselineShift.getZero();
        }
    }
}
