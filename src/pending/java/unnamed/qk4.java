package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Insets that do not depend on layout direction; left and right ignore layoutDirection.
 */
final class qk4 implements szc {
    private final float b;
    private final float c;
    private final float d;
    private final float e;

    public qk4(float left, float top, float right, float bottom, db3 $constructor_marker) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    @Override
    public int a(@NotNull si3 intrinsicSize) {
        // j0 rounds the dp value to whole pixels using the given density.
        return intrinsicSize.j0(this.c);
    }

    @Override
    public int b(@NotNull si3 intrinsicSize, @NotNull xg6 layoutDirection) {
        return intrinsicSize.j0(this.d);
    }

    @Override
    public int c(@NotNull si3 intrinsicSize) {
        return intrinsicSize.j0(this.e);
    }

    @Override
    public int d(@NotNull si3 intrinsicSize, @NotNull xg6 layoutDirection) {
        return intrinsicSize.j0(this.b);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // Equality compares all four edges, matching hashCode.
            return (other instanceof qk4) && ds3.i(this.b, ((qk4) other).b) && ds3.i(this.c, ((qk4) other).c) && ds3.i(this.d, ((qk4) other).d) && ds3.i(this.e, ((qk4) other).e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((ds3.j(this.b) * 31) + ds3.j(this.c)) * 31) + ds3.j(this.d)) * 31) + ds3.j(this.e);
    }

    @Override
    @NotNull
    public String toString() {
        return "Insets(left=" + ds3.k(this.b) + ", top=" + ds3.k(this.c) + ", right=" + ds3.k(this.d) + ", bottom=" + ds3.k(this.e) + ")";
    }
}
