/*
 * Placement step that MaxSizeMeasurePolicy attaches to its layout result. It keeps the measured
 * placeables and, when invoked with a placement scope, positions each one with zero offset.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

/**
 * Places every child at (0,0) in list order, so later children are drawn over earlier ones.
 */
final class PlaceChildrenBlock extends Lambda implements Function1 {
    /**
     * Held as passed, unchanged, and read only when placement runs.
     */
    final List<Placeable> placeables;

    PlaceChildrenBlock(List<? extends Placeable> list) {
        super(1);
        this.placeables = (List<Placeable>) list;
    }

    public final void placeChildren(@NotNull Placeable.PlacementScope placementScope) {
        List<Placeable> list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.f(placementScope, list.get(i), 0, 0, 0.0f, 4, null);
        }
    }

    @Override
    public Object invoke(Object object) {
        // Generic Function1 entry point. It casts its argument to a PlacementScope and returns
        // Unit.
        placeChildren((Placeable.PlacementScope) object);
        return Unit.INSTANCE;
    }
}
