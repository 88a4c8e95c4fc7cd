/*
 * Predicts a fling from its start velocity with a spline-based decay. The constructor turns screen
 * density into decelerationRate once. Each result then scales the spline term by friction times
 * that rate. flingInfo evaluates the spline once and packs velocity, distance and duration into a
 * FlingInfo, which can then answer position and velocity at any elapsed time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    private final float decelerationRate;
    private final float friction;

    @NotNull
    private final Density density;

    public FlingCalculator(float friction, @NotNull Density density) {
        this.friction = friction;
        this.density = density;
        // Computed once here, so later calls reuse it without reading density again.
        this.decelerationRate = computeDeceleration(density);
    }

    private final float computeDeceleration(Density density) {
        return FlingMath.computeDeceleration(0.84f, density.getDensity());
    }

    private final double getSplineDeceleration(float velocity) {
        return FlingSpline.INSTANCE.deceleration(velocity, this.friction * this.decelerationRate);
    }

    public final float flingDistance(float velocity) {
        double splineDeceleration = getSplineDeceleration(velocity);
        // Distance equals friction * rate * e^(exponent / (exponent - 1) * splineDeceleration).
        // The spline term itself also depends on friction * rate.
        double exp = this.friction * this.decelerationRate * Math.exp((FlingMath.getExponent() / (FlingMath.getExponent() - 1.0d)) * splineDeceleration);
        return (float) exp;
    }

    public final long flingDuration(float velocity) {
        // The exponential times 1000, truncated toward zero by the long cast. flingInfo applies
        // this same formula.
        return (long) (Math.exp(getSplineDeceleration(velocity) / (FlingMath.getExponent() - 1.0d)) * 1000.0d);
    }

    @NotNull
    public final FlingInfo flingInfo(float velocity) {
        double splineDeceleration = getSplineDeceleration(velocity);
        float frictionValue = this.friction;
        float rate = this.decelerationRate;
        return new FlingInfo(velocity, (float) (frictionValue * rate * Math.exp((FlingMath.getExponent() / (FlingMath.getExponent() - 1.0d)) * splineDeceleration)), (long) (Math.exp(splineDeceleration / (FlingMath.getExponent() - 1.0d)) * 1000.0d));
    }

    public static final class FlingInfo {
        private final long duration;
        private final float distance;
        private final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public final float position(long time) {
            long duration = this.duration;
            // For example, time 250 with duration 500 gives fraction 0.5. A duration of zero or
            // less jumps straight to the end with fraction 1.
            float fraction = duration > 0 ? ((float) time) / ((float) duration) : 1.0f;
            // signum applies the start velocity's direction: a start velocity of -1200 flips the
            // sign of every position.
            return Math.signum(this.initialVelocity) * this.distance * FlingSpline.INSTANCE.flingPosition(fraction).getDistanceCoefficient();
        }

        public final float velocity(long time) {
            long duration = this.duration;
            float fraction = duration > 0 ? ((float) time) / ((float) duration) : 1.0f;
            // Dividing the coefficient by duration and multiplying by 1000 turns change per unit
            // of fraction into change per 1000 time units, signed like the start velocity.
            return FlingSpline.INSTANCE.flingPosition(fraction).getVelocityCoefficient() * Math.signum(this.initialVelocity) * this.distance / ((float) this.duration) * 1000.0f;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (((Float.floatToIntBits(this.initialVelocity) * 31) + Float.floatToIntBits(this.distance)) * 31) + Long.hashCode(this.duration);
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
        }
    }
}
