/*
 * Compose placement block that puts one measured child at x 0, shifted up by the given vertical
 * offset, with zero z-index. invoke casts the generic argument and calls placeContent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class ContainerPlacement extends Lambda implements Function1 {
    final Placeable $placeable;
    final int $verticalOffset;

    ContainerPlacement(Placeable placeable, int verticalOffset) {
        super(1);
        this.$placeable = placeable;
        this.$verticalOffset = verticalOffset;
    }

    @Override
    public Object invoke(Object obj) {
        placeContent((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void placeContent(@NotNull Placeable.PlacementScope placementScope) {
        // The negated offset crops the extra height that ContainerLayoutMeasure adds above the
        // child. For example, an offset of 10 px places the child at y -10.
        placementScope.place(this.$placeable, 0, -this.$verticalOffset, 0.0f);
    }
}
