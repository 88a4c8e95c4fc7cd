/*
 * Returns the measure policy for a vertical column inside a replaceable group. The Top arrangement
 * with Start alignment reuses one static policy. Every other pair gets a j4a policy that is
 * remembered in the composition and rebuilt only when either argument changes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;

public final class ColumnMeasurePolicies {

    /**
     * Built once at class load with the same arguments the remembered branch would use for Top and
     * Start, so that pair skips remembering.
     */
    @NotNull
    private static final androidx.compose.ui.layout.MeasurePolicy defaultMeasurePolicy = new j4a(gi6.Vertical, null, Arrangement.INSTANCE.getTop(), Arrangement.INSTANCE.getTop().a(), wva.Wrap, pb2.a_6.a(Alignment.Companion.getStart()), null);

    @NotNull
    public static final androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(@NotNull Arrangement.Vertical verticalArrangement, @NotNull Alignment.Horizontal horizontalAlignment, @Nullable Composer composer, int i) {
        androidx.compose.ui.layout.MeasurePolicy measurePolicy;
        // Every startReplaceableGroup is paired with an endReplaceableGroup on every path. This
        // outer group closes at the end, and the inner one closes after the remembered value is
        // read.
        composer.startReplaceableGroup(1089876336);
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while ComposerKt.isTraceInProgress() reports it is enabled.
            ComposerKt.traceEventStart(1089876336, i, -1, "androidx.compose.foundation.layout.columnMeasurePolicy (Column.kt:101)");
        }
        if (Intrinsics.areEqual(verticalArrangement, Arrangement.INSTANCE.getTop()) && Intrinsics.areEqual(horizontalAlignment, Alignment.Companion.getStart())) {
            measurePolicy = defaultMeasurePolicy;
        } else {
            // remembered, keyed on the arrangement and the alignment
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | runs both changed calls every time, keeping the composer's
            // recorded slots in the same order across recompositions.
            boolean changed = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
            Object cached = composer.rememberedValue();
            // A fresh policy is built when either argument changed or nothing has been remembered
            // yet.
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new j4a(gi6.Vertical, null, verticalArrangement, verticalArrangement.a(), wva.Wrap, pb2.a_6.a(horizontalAlignment), null);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) cached;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return measurePolicy;
    }
}
