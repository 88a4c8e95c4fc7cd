/*
 * Fills two lookup tables by inverting one cubic curve and evaluating another, and builds a decay
 * animation spec from a Density. For each step x = i/steps, bisection finds the t where the cubic
 * with inner coefficients 0.175 and 0.35 equals x. sampleValues then gets the cubic with
 * coefficients 0.5 and 1 at that t, and the second table does the reverse mapping. Both arrays
 * need steps + 1 slots.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Density;

public final class BezierTableUtils {
    public static final void fillTables( float[] sampleValues,  float[] sampleCurveDerivatives, int steps) {
        solveCurveTables(sampleValues, sampleCurveDerivatives, steps);
    }

    private static final void solveCurveTables( float[] sampleValues,  float[] sampleCurveDerivate, int steps) {
        // The lower search bounds carry over between steps because the targets only grow.
        float xLeft = 0.0F;
        float yLeft = 0.0F;

        float x;
        float xNewtow;
        float bezierX;
        int i;
        float xRight;
        float xSquared;
        float xCubed;
        float xOne;
        float yOne;
        float bezier;
        float ySquared;
        float yRight;
        float yCubed;

        for(i = 0; i < steps; ++i) {
            x = (float)i / (float)steps;
            // The upper bound resets to 1 on each step; bisection stops once the curve is within
            // 1e-5 of x.
            xRight = 1.0F;

            while(true) {
                xNewtow = (xRight - xLeft) / 2.0F + xLeft;
                xOne = 1.0F - xNewtow;
                xSquared = xNewtow * xNewtow;
                xCubed = xNewtow * xSquared;
                bezierX = xCubed + (xOne * 0.175F + xNewtow * 0.35000002F) * (3.0F * xNewtow * xOne);
                if ((double)Math.abs(bezierX - x) < 1.0E-5D) {
                    break;
                }

                if (bezierX > x) {
                    xRight = xNewtow;
                } else {
                    xLeft = xNewtow;
                }
            }

            // t³ + 3t(1−t)((1−t)·0.5 + t) is the second cubic, evaluated at the t just found.
            sampleValues[i] = xCubed + (xOne * 0.5F + xNewtow) * (3.0F * xNewtow * xOne);
            yRight = 1.0F;

            while(true) {
                yOne = (yRight - yLeft) / 2.0F + yLeft;
                bezier = 1.0F - yOne;
                ySquared = yOne * yOne;
                yCubed = yOne * ySquared;
                bezierX = yCubed + (bezier * 0.5F + yOne) * (3.0F * yOne * bezier);
                if ((double)Math.abs(bezierX - x) < 1.0E-5D) {
                    break;
                }

                if (bezierX > x) {
                    yRight = yOne;
                } else {
                    yLeft = yOne;
                }
            }

            sampleCurveDerivate[i] = yCubed + (bezier * 0.175F + yOne * 0.35000002F) * (3.0F * yOne * bezier);
        }

        // The final entries are pinned to 1. Example: steps = 4 samples x = 0, 0.25, 0.5 and 0.75
        // in the loop and writes index 4 here, so each array needs at least 5 slots.
        sampleCurveDerivate[steps] = 1.0F;
        sampleValues[steps] = 1.0F;
    }

    @NotNull
    public static final <T> DecayAnimationSpec<T> createEasingFlow(@NotNull Density density) {
        // The caller picks T; the density goes into the EasingFlow that SpecFactory wraps.
        DecayAnimationSpec<T> spec = SpecFactory.create(new EasingFlow(density));
        return spec;
    }
}
