/*
 * Computes the closed-form motion of a damped spring toward finalPosition. Given displacement,
 * velocity and elapsed milliseconds, it returns the new position and velocity packed by
 * SpringMotions.packMotion. Stiffness is kept as naturalFreq, its square root, and starts at 50
 * with damping ratio 1. init lazily derives the roots for overdamped springs or the damped
 * frequency for underdamped ones, and caches them until a setter clears initialized.
 * getUpdatedState picks the overdamped, critical or underdamped formula by damping ratio.
 */
package unnamed;

public final class SpringSimulation {
    private boolean initialized;
    private float finalPosition;
    private float dampingRatio;
    private double dampedFreq;
    private double naturalFreq;
    private double gammaPlus;
    private double gammaMinus;

    public SpringSimulation(float finalPosition) {
        this.finalPosition = finalPosition;
        this.naturalFreq = Math.sqrt(50.0d);
        this.dampingRatio = 1.0f;
    }

    private final void init() {
        if (!initialized) {
            // A finalPosition equal to SpringMotions.unsetPosition() throws before anything is
            // computed.
            if (finalPosition == SpringMotions.unsetPosition()) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            float ratio = this.dampingRatio;
            double ratioSquared = (double) ratio * ratio;
            if (ratio > 1.0f) {
                double naturalFreq = this.naturalFreq;
                double ratioSquaredMinusOne = ratioSquared - 1;
                // Roots of the characteristic equation, gamma = -ζω ± ω√(ζ²−1); with ζ = 2 and ω =
                // √50 they are about -1.89 and -26.39.
                this.gammaPlus = (-ratio) * naturalFreq + (naturalFreq * Math.sqrt(ratioSquaredMinusOne));
                this.gammaMinus = ((-this.dampingRatio) * this.naturalFreq) - (Math.sqrt(ratioSquaredMinusOne) * this.naturalFreq);
            } else if (ratio >= 0.0f && ratio < 1.0f) {
                // Damped frequency ωd = ω√(1−ζ²); ζ = 0.5 gives about 6.12. A ratio of exactly 1
                // computes neither value.
                this.dampedFreq = this.naturalFreq * Math.sqrt(1 - ratioSquared);
            }
            this.initialized = true;
        }
    }

    public final float getDampingRatio() {
        return this.dampingRatio;
    }

    public final float getStiffness() {
        return (float) (this.naturalFreq * this.naturalFreq);
    }

    public final void setDampingRatio(float dampingRatio) {
        if (dampingRatio >= 0.0f) {
            this.dampingRatio = dampingRatio;
            // Clearing initialized makes the next getUpdatedState recompute the cached roots or
            // frequency.
            this.initialized = false;
            return;
        }
        throw new IllegalArgumentException("Damping ratio must be non-negative");
    }

    public final void setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public final void setStiffness(float stiffness) {
        if (getStiffness() > 0.0f) {
            this.naturalFreq = Math.sqrt(stiffness);
            this.initialized = false;
            return;
        }
        throw new IllegalArgumentException("Spring stiffness constant must be positive.");
    }

    public final long getUpdatedState(float lastDisplacement, float lastVelocity, long timeElapsed) {
        init();
        // Works in coordinates relative to finalPosition and adds it back at the end.
        float adjustedDisplacement = lastDisplacement - this.finalPosition;
        // timeElapsed is in milliseconds, but the formulas use seconds.
        double deltaT = timeElapsed / 1000.0d;
        float dampingRatio = this.dampingRatio;
        double displacement;
        double currentVelocity;
        if (dampingRatio > 1.0f) {
            // Overdamped
            double x0 = adjustedDisplacement;
            double gammaMinus = this.gammaMinus;
            double v0 = lastVelocity;
            double gammaPlus = this.gammaPlus;
            // coeffA and coeffB solve x(0) = x0 and x'(0) = v0 for x(t) = A·e^(γ−t) + B·e^(γ+t).
            double coeffA = x0 - (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
            double coeffB = (x0 * gammaMinus - v0) / (gammaMinus - gammaPlus);
            displacement = Math.exp(gammaMinus * deltaT) * coeffA + Math.exp(this.gammaPlus * deltaT) * coeffB;
            currentVelocity = coeffA * gammaMinus * Math.exp(gammaMinus * deltaT) + coeffB * gammaPlus * Math.exp(gammaPlus * deltaT);
        } else if (dampingRatio == 1.0f) {
            // Critically damped
            double naturalFreq = this.naturalFreq;
            double x0 = adjustedDisplacement;
            double coeffB = lastVelocity + naturalFreq * x0;
            double offset = x0 + coeffB * deltaT;
            // Example: x0 = 10, v0 = 0, ω = √50 and 100 ms give coeffB ≈ 70.71, offset ≈ 17.07,
            // displacement ≈ 8.42 and velocity ≈ -24.65.
            displacement = Math.exp(-naturalFreq * deltaT) * offset;
            currentVelocity = offset * Math.exp(-naturalFreq * deltaT) * -naturalFreq + coeffB * Math.exp(-naturalFreq * deltaT);
        } else {
            // Underdamped
            double naturalFreq = this.naturalFreq;
            double cosCoeff = adjustedDisplacement;
            // sinCoeff fits x'(0) = v0 for x(t) = e^(−ζωt)(A cos ωd t + B sin ωd t) with A = x0.
            double sinCoeff = 1 / this.dampedFreq * (dampingRatio * naturalFreq * cosCoeff + lastVelocity);
            displacement = Math.exp(-dampingRatio * naturalFreq * deltaT) * (Math.cos(this.dampedFreq * deltaT) * cosCoeff + Math.sin(this.dampedFreq * deltaT) * sinCoeff);
            // Velocity reuses displacement for the derivative of the decay factor.
            currentVelocity = -naturalFreq * displacement * dampingRatio + Math.exp(-dampingRatio * naturalFreq * deltaT) * (-this.dampedFreq * cosCoeff * Math.sin(this.dampedFreq * deltaT) + sinCoeff * this.dampedFreq * Math.cos(this.dampedFreq * deltaT));
        }
        // finalPosition is added back, so the packed position is absolute.
        return SpringMotions.packMotion((float) (displacement + this.finalPosition), (float) currentVelocity);
    }
}
