/*
 * Computes the min and max intrinsic width and height of a LayoutModifier. Each public method
 * wraps the IntrinsicMeasurable in an IntrinsicSizeMeasurable tagged with a mode and a dimension,
 * builds constraints with k12.b from the one given size, and calls scope.c with an
 * IntrinsicsMeasureScope made from the caller's scope and its layout direction. It then returns
 * the height or the width of the resulting placeable. The wrapper's J answers that measure call by
 * turning one intrinsic query into a FixedSizePlaceable, so the modifier's own measure logic
 * decides the final size.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.AlignmentLine;

final class IntrinsicSizeMeasurer {
    @NotNull
    public static final IntrinsicSizeMeasurer instance = new IntrinsicSizeMeasurer();

    /**
     * The height variants pass the given width to k12.b in its second position; the width variants
     * pass the given height in its fourth.
     */
    public final int maxIntrinsicHeight(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope intrinsicScope, @NotNull IntrinsicMeasurable measurable, int width) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(
                measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Height);
        long c = k12.b(0, width, 0, 0, 13, null);
        IntrinsicsMeasureScope measureContext = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        // Only the height of scope.c's result is read; for this Max Height call the wrapper's J
        // reports measurable.i of h12.n(constraints) as its height.
        return scope.c(measureContext, intrinsicSizeMeasurable, c).getHeight();
    }

    public final int maxIntrinsicWidth(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope intrinsicScope, @NotNull IntrinsicMeasurable measurable, int height) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(
                measurable, IntrinsicSizeMode.Max, IntrinsicDimension.Width);
        long c = k12.b(0, 0, 0, height, 7, null);
        IntrinsicsMeasureScope measureContext = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return scope.c(measureContext, intrinsicSizeMeasurable, c).getWidth();
    }

    /**
     * Same path as maxIntrinsicHeight; only the Min mode differs, which makes J call z instead of
     * i.
     */
    public final int minIntrinsicHeight(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope intrinsicScope, @NotNull IntrinsicMeasurable measurable, int width) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(
                measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Height);
        long c = k12.b(0, width, 0, 0, 13, null);
        IntrinsicsMeasureScope measureContext = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return scope.c(measureContext, intrinsicSizeMeasurable, c).getHeight();
    }

    /**
     * Same path as maxIntrinsicWidth; the Min mode makes J call E instead of H.
     */
    public final int minIntrinsicWidth(@NotNull LayoutModifier scope, @NotNull IntrinsicMeasureScope intrinsicScope, @NotNull IntrinsicMeasurable measurable, int height) {
        IntrinsicSizeMeasurable intrinsicSizeMeasurable = new IntrinsicSizeMeasurable(
                measurable, IntrinsicSizeMode.Min, IntrinsicDimension.Width);
        long c = k12.b(0, 0, 0, height, 7, null);
        IntrinsicsMeasureScope measureContext = new IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.getLayoutDirection());
        return scope.c(measureContext, intrinsicSizeMeasurable, c).getWidth();
    }

    private IntrinsicSizeMeasurer() {
    }

    /**
     * Together with IntrinsicSizeMode, this picks one of four calls in J: Width with Max → H,
     * Width with Min → E, Height with Max → i, Height with Min → z.
     */
    private enum IntrinsicDimension {
        Width, Height
    }

    private enum IntrinsicSizeMode {
        Min, Max
    }

    // Placeable that only carries a measured size and places nothing.
    private static final class FixedSizePlaceable extends Placeable {
        public FixedSizePlaceable(int width, int height) {
            E0(ux5.a(width, height));
        }

        /**
         * Left empty, so a call does nothing.
         */
        @Override
        protected void A0(long position, float zIndex, @Nullable Function1<? super androidx.compose.ui.graphics.GraphicsLayerScope, Unit> layerBlock) {
        }

        /**
         * Every alignment line is reported as Integer.MIN_VALUE, the value Compose uses for an
         * unspecified alignment line.
         */
        @Override
        public int P(@NotNull AlignmentLine line) {
            return Integer.MIN_VALUE;
        }
    }

    // Answers a measure call with the wrapped measurable's intrinsic size in one dimension.
    private static final class IntrinsicSizeMeasurable implements Measurable {
        /**
         * All three fields are set once in the constructor; J picks its forwarding call from mode
         * and dimension.
         */
        @NotNull
        private final IntrinsicMeasurable measurable;
        @NotNull
        private final IntrinsicSizeMode mode;
        @NotNull
        private final IntrinsicDimension dimension;

        public IntrinsicSizeMeasurable(@NotNull IntrinsicMeasurable measurable, @NotNull IntrinsicSizeMode mode, @NotNull IntrinsicDimension dimension) {
            this.measurable = measurable;
            this.mode = mode;
            this.dimension = dimension;
        }

        /**
         * E, H, i, z and p pass their argument to the wrapped measurable unchanged; only J behaves
         * differently.
         */
        @Override
        public int E(int height) {
            return this.measurable.E(height);
        }

        @Override
        public int H(int height) {
            return this.measurable.H(height);
        }

        @Override
        @NotNull
        public Placeable J(long constraints) {
            // Width case: the width comes from the intrinsic call, while the height is copied from
            // h12.m(constraints), so it is that value and not a measured one.
            if (this.dimension == IntrinsicDimension.Width) {
                int width = this.mode == IntrinsicSizeMode.Max ? this.measurable.H(h12.m(constraints)) : this.measurable.E(h12.m(constraints));
                return new FixedSizePlaceable(width, h12.m(constraints));
            }
            // The Height case mirrors it: the placeable's width is h12.n(constraints), and its
            // height is the result of i (Max) or z (Min).
            int height = this.mode == IntrinsicSizeMode.Max ? this.measurable.i(h12.n(constraints)) : this.measurable.z(h12.n(constraints));
            return new FixedSizePlaceable(h12.n(constraints), height);
        }

        @Override
        public int i(int width) {
            return this.measurable.i(width);
        }

        @Override
        public int z(int width) {
            return this.measurable.z(width);
        }

        @Override
        @Nullable
        public Object p() {
            return this.measurable.p();
        }
    }
}
