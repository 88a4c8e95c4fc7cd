/*
 * Corner size given as a percentage of a shape's smaller side, with equality and hashing based on
 * the percent alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

final class PercentCornerSize implements CornerSizeSpec {
    private final float percent;

    public PercentCornerSize(float percent) {
        super();
        this.percent = percent;
        // The bounds are inclusive, so 0 and 100 are accepted; the check comes after the
        // assignment, but the throw still stops construction.
        if (percent < 0.0F || percent > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float computeCornerSize(long size, @NotNull Density density) {
        // For a size whose smaller side is 200 and a percent of 25, the result is 200 * 0.25 = 50;
        // density plays no part.
        return Size2.getMinDimension(size) * (this.percent / 100.0F);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentCornerSize)) {
            return false;
        } else {
            PercentCornerSize otherSize = (PercentCornerSize)other;
            // Float.compare here and floatToIntBits in hashCode work together, so equal objects
            // always have equal hash codes.
            return Float.compare(this.percent, otherSize.percent) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    @NotNull
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
