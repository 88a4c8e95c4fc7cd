/*
 * Places a box inside a larger space using a bias per axis, where -1 puts it at the start, 0
 * centres it and 1 puts it at the end. The offset is half the leftover space times (bias + 1),
 * rounded to whole pixels. The horizontal bias is mirrored unless the layout direction is Ltr. The
 * outer class handles both axes at once on packed sizes, while VerticalBias and HorizontalBias
 * apply the same formula to a single int axis.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.Alignment;

public final class BiasAlignment implements Alignment {
    private final float horizontalBias;
    private final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Calculates the position of the given [size] box inside the given [space] box according
     * to this alignment.
     * @param size Size of the object being positioned inside the `space`
     * @param space Available space
     * @return Offset
     */
    @Override
    public long align(long size, long space, @NotNull TextDirection3 layoutDirection) {
        float widthDiff = (PackedSize2.unpackWidth(space) - PackedSize2.unpackWidth(
                size)) / (float) 2f;
        float heightDiff = (PackedSize2.unpackHeight(space) - PackedSize2.unpackHeight(
                size)) / (float) 2f;
        // Mirroring swaps start and end, so a bias of -1 in a non-Ltr layout behaves as 1.
        float align = layoutDirection == TextDirection3.Ltr ? horizontalBias : -1 * horizontalBias;
        // Example: a space width of 100 and a size width of 20 give a widthDiff of 40. Bias 0 then
        // yields 40, bias 1 yields 80 and bias -1 yields 0. A size wider than the space yields a
        // negative offset.
        float resultHorizontalBias = widthDiff * (align + 1f);
        float resultVerticalBias = heightDiff * (verticalBias + 1f);
        return PackedOffsetKt.packOffset(MathKt.roundToInt(resultHorizontalBias),
                MathKt.roundToInt(resultVerticalBias));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;

        BiasAlignment biasAlignment = (BiasAlignment) other;

        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, which
        // matches the floatToIntBits hash below.
        if (Float.compare(horizontalBias, biasAlignment.horizontalBias) != 0) return false;
        return Float.compare(verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(horizontalBias);
        result = 31 * result + Float.floatToIntBits(verticalBias);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" +
                horizontalBias +
                ", verticalBias=" +
                verticalBias +
                ")";
    }

    public static final class VerticalBias implements Alignment.Vertical {
        private final float bias;

        /**
         * @param bias The relative position to align the children
         */
        public VerticalBias(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space) {
            // Example on one axis: space 50, size 10 and bias 0.5 give 20 × 1.5 = 30.
            return MathKt.roundToInt((space - size) / (float) 2f * (1 + bias));
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof VerticalBias)) return false;

            VerticalBias verticalBias = (VerticalBias) other;

            return Float.compare(bias, verticalBias.bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(bias);
        }

        @NotNull
        @Override
        public String toString() {
            return "Vertical(bias=" + bias + ")";
        }
    }

    public static final class HorizontalBias implements Alignment.Horizontal {
        private final float bias;

        /**
         * @param bias The relative position to align the children
         */
        public HorizontalBias(float bias) {
            this.bias = bias;
        }
        @Override
        public int align(int size, int space, @NotNull TextDirection3 layoutDirection) {
            // The bias is negated unless the direction is Ltr, so the alignment follows reading
            // direction.
            float align = layoutDirection == TextDirection3.Ltr ? bias : -1 * bias;
            return MathKt.roundToInt((space - size) / (float) 2f * (1 + align));
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof HorizontalBias)) return false;

            HorizontalBias that = (HorizontalBias) other;

            return Float.compare(bias, that.bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(bias);
        }

        @NotNull
        @Override
        public String toString() {
            return "Horizontal(bias=" + bias + ")";
        }
    }

}
