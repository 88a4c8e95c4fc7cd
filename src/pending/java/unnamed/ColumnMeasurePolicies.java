package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColumnMeasurePolicies {

    /**
     * Shared by every composition that uses the default arrangement and alignment, so nothing is
     * remembered for that case.
     */
    @NotNull
    private static final s57 defaultMeasurePolicy = new j4a(gi6.Vertical, null, fx.a.h(), fx.a.h().a(), wva.Wrap, pb2.a_6.a(sd.a_6.k()), null);

    @NotNull
    public static final s57 columnMeasurePolicy(@NotNull fx.m verticalArrangement, @NotNull sd.b horizontalAlignment, @Nullable yw1 composer, int i) {
        s57 measurePolicy;
        // This z() pairs with the Q() before the return and must stay balanced on every path.
        composer.z(1089876336);
        if (cx1.I()) {
            // Tracing runs only while cx1.I() reports it is enabled.
            cx1.U(1089876336, i, -1, "androidx.compose.foundation.layout.columnMeasurePolicy (Column.kt:101)");
        }
        if (cz5.a(verticalArrangement, fx.a.h()) && cz5.a(horizontalAlignment, sd.a_6.k())) {
            measurePolicy = defaultMeasurePolicy;
        } else {
            // remembered, keyed on the arrangement and the alignment
            composer.z(511388516);
            boolean changed = composer.S(verticalArrangement) | composer.S(horizontalAlignment);
            Object cached = composer.A();
            // Rebuild when either key changed or when the slot is still empty on the first
            // composition.
            if (changed || cached == yw1.a_6.a()) {
                cached = new j4a(gi6.Vertical, null, verticalArrangement, verticalArrangement.a(), wva.Wrap, pb2.a_6.a(horizontalAlignment), null);
                composer.q(cached);
            }
            composer.Q();
            measurePolicy = (s57) cached;
        }
        if (cx1.I()) {
            cx1.T();
        }
        composer.Q();
        return measurePolicy;
    }
}
