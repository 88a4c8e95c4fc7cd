/*
 * Shared easing curves created once in the static initializer. Three are cubic Bézier curves with
 * fixed control points, and one is a linear curve that returns its input unchanged. Getters expose
 * the fast-out-slow-in, decelerate and linear curves.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.CubicBezierEasing;

public final class Interpolators {
    @NotNull
    private static final Easing fastOutSlowInInterpolator;
    @NotNull
    private static final Easing decelerateInterpolator;
    @NotNull
    private static final Easing accelerateInterpolator;
    @NotNull
    private static final Easing linearInterpolator;

    private static final float identity(float v) {
        return v;
    }

    @NotNull
    public static final Easing getFastOutSlowInInterpolator() {
        return fastOutSlowInInterpolator;
    }

    @NotNull
    public static final Easing getLinearInterpolator() {
        return linearInterpolator;
    }

    @NotNull
    public static final Easing getDecelerateInterpolator() {
        return decelerateInterpolator;
    }

    static {
        fastOutSlowInInterpolator = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        decelerateInterpolator = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        accelerateInterpolator = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        // Linear easing maps each fraction to itself, so 0.25 stays 0.25.
        linearInterpolator = v -> identity(v);
    }
}
