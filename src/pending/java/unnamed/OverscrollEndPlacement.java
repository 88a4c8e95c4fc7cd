/*
 * Placement step used by OverscrollEndMeasure that positions the measured child at half the extra
 * size on both axes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class OverscrollEndPlacement extends Lambda implements Function1 {
    final Placeable placeable;
    final int overscrollOffset;

    OverscrollEndPlacement(Placeable placeable, int overscrollOffset) {
        super(1);
        this.placeable = placeable;
        this.overscrollOffset = overscrollOffset;
    }

    public final void placeChild(@NotNull Placeable.PlacementScope placementScope) {
        // Int division truncates, so an offset of 16 gives (8, 8) and an odd 15 gives (7, 7).
        Placeable.PlacementScope.f(placementScope, this.placeable, this.overscrollOffset / 2, this.overscrollOffset / 2, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object scope) {
        // Function1 must return a value, so Unit.INSTANCE is returned after placing.
        placeChild((Placeable.PlacementScope) scope);
        return Unit.INSTANCE;
    }
}
