/*
 * Keeps four fixed edge sizes and answers the WindowInsets queries from them: a gives the top, b
 * the right, c the bottom and d the left, each by converting one stored field through the Density
 * passed in.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Insets that do not depend on layout direction; left and right ignore layoutDirection.
 */
final class qk4 implements WindowInsets {
    /**
     * Fields hold the constructor's left, top, right and bottom in b, c, d and e; being final, an
     * instance never changes.
     */
    private final float b;
    private final float c;
    private final float d;
    private final float e;

    public qk4(float left, float top, float right, float bottom, DefaultConstructorMarker $constructor_marker) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    @Override
    public int a(@NotNull Density intrinsicSize) {
        // j0 rounds the dp value to whole pixels using the given density.
        return intrinsicSize.j0(this.c);
    }

    @Override
    public int b(@NotNull Density intrinsicSize, @NotNull LayoutDirection layoutDirection) {
        // The right edge comes from field d, whatever direction is given.
        return intrinsicSize.j0(this.d);
    }

    @Override
    public int c(@NotNull Density intrinsicSize) {
        return intrinsicSize.j0(this.e);
    }

    @Override
    public int d(@NotNull Density intrinsicSize, @NotNull LayoutDirection layoutDirection) {
        // Field b is the left edge even though method b answers the right.
        return intrinsicSize.j0(this.b);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identical references skip the field checks.
        if (this != other) {
            // Equality compares all four edges, matching hashCode.
            return (other instanceof qk4) && Dp.i(this.b, ((qk4) other).b) && Dp.i(this.c, ((qk4) other).c) && Dp.i(this.d, ((qk4) other).d) && Dp.i(this.e, ((qk4) other).e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31.
        return (((((Dp.j(this.b) * 31) + Dp.j(this.c)) * 31) + Dp.j(this.d)) * 31) + Dp.j(this.e);
    }

    @Override
    @NotNull
    public String toString() {
        return "Insets(left=" + Dp.k(this.b) + ", top=" + Dp.k(this.c) + ", right=" + Dp.k(this.d) + ", bottom=" + Dp.k(this.e) + ")";
    }
}
