/*
 * Static factories that build EdgeInsets from int or float edges, derive new insets by
 * subtracting, combining or restricting existing ones, and pair insets with density as a
 * PaddingSpec; each method only wraps its arguments in a new object and does no arithmetic itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;

public final class EdgeInsetsFactory {
    @NotNull
    public static final EdgeInsets ofInts(int left, int top, int right, int bottom) {
        return new IntEdgeInsets(left, top, right, bottom);
    }

    @NotNull
    public static final EdgeInsets ofDp(float left, float top, float right, float bottom) {
        return new DpEdgeInsets(left, top, right, bottom, null);
    }

    // Every value whose bit is set in the mask is replaced by zero.
    public static EdgeInsets ofDpWithDefaults(float left, float top, float right, float bottom, int mask, Object marker) {
        // Mask 5 sets bits 1 and 4, so ofDpWithDefaults(3, 4, 5, 6, 5, null) yields ofDp(0, 4, 0,
        // 6); marker is never read.
        return ofDp((mask & 1) != 0 ? 0.0F : left, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : right,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    @NotNull
    public static final PaddingSpec toPadding(@NotNull EdgeInsets insets, @NotNull DensityInfo density) {
        return new EdgeInsetsPadding(insets, density);
    }

    @NotNull
    public static final EdgeInsets subtract(@NotNull EdgeInsets insets, @NotNull EdgeInsets other) {
        return new SubtractedEdgeInsets(insets, other);
    }

    @NotNull
    public static final EdgeInsets restrict(@NotNull EdgeInsets insets, int sides) {
        // sides selects which edges of insets remain in effect.
        return new RestrictedEdgeInsets(insets, sides, null);
    }

    @NotNull
    public static final EdgeInsets combine(@NotNull EdgeInsets insets, @NotNull EdgeInsets other) {
        return new CombinedEdgeInsets(insets, other);
    }
}
