/*
 * Placement step used by OverscrollStartMeasure that shifts the child to negative coordinates by
 * half the offset, plus half the gap between two of the placeable's size values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class OverscrollStartPlacement extends Lambda implements Function1 {
    final Placeable placeable;
    final int overscrollOffset;

    OverscrollStartPlacement(Placeable placeable, int overscrollOffset) {
        super(1);
        this.placeable = placeable;
        this.overscrollOffset = overscrollOffset;
    }

    public final void placeChild(@NotNull Placeable.PlacementScope placementScope) {
        // Example: offset 16 with u0() equal to r0() gives x = -16 / 2 - 0 = -8. Java truncates
        // toward zero, so an odd offset of 15 gives -7.
        Placeable.PlacementScope.r(placementScope, this.placeable, -this.overscrollOffset / 2 - (this.placeable.u0() - this.placeable.r0()) / 2, -this.overscrollOffset / 2 - (this.placeable.g0() - this.placeable.o0()) / 2, 0.0F, null, 12, null);
    }

    @Override
    public Object invoke(Object scope) {
        // Function1 must return a value, so Unit.INSTANCE is returned after placing.
        placeChild((Placeable.PlacementScope) scope);
        return Unit.INSTANCE;
    }
}
