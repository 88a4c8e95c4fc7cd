/*
 * Wraps a measure block and keeps its last result. The block runs again only when the incoming
 * constraints or density value differ from those of the previous call. The constraints, the
 * density and the last result are written together on each miss, and together they decide the next
 * cache check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;

final class CachedMeasurePolicy implements MeasurePolicy2 {
    @NotNull
    private final Function2<Density, RectUnpacker, MeasureResult> measureBlock;
    private float density;
    private long constraints;
    @Nullable
    private MeasureResult lastResult;

    @SuppressWarnings("unchecked")
    public CachedMeasurePolicy(
            @NotNull
            Function2<? super Density, ? super RectUnpacker, MeasureResult> measureBlock) {
        // The unchecked cast only narrows the wildcards. Invoking the block is still sound,
        // because it accepts supertypes of Density and RectUnpacker.
        this.measureBlock = (Function2<Density, RectUnpacker, MeasureResult>) measureBlock;
        // This initial value can never cause a cache hit on its own: lastResult starts null, so
        // the first measure call always runs the block.
        this.constraints = ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15, null);
    }

    @NotNull
    @Override
    public MeasureResult measure(
            @NotNull Density density,
            long constraints) {
        // Reuse the cached result while the constraints and the density are unchanged.
        if (this.lastResult != null && RectUnpacker.areEqual(this.constraints, constraints) && this.density == density.getDensity()) {
            MeasureResult currentLastResult = this.lastResult;
            return currentLastResult;
        } else {
            // The constraints and density are saved before the block runs, so a later call with
            // equal values reuses this result. Only the density float is compared, so a Density
            // that differs only in fontScale still hits the cache.
            this.constraints = constraints;
            this.density = density.getDensity();
            this.lastResult = this.measureBlock.invoke(density, RectUnpacker.box(constraints));
            return this.lastResult;
        }
    }
}
