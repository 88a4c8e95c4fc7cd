/*
 * Placement block that places every measured child at offset (0, 0) of the parent, in list order,
 * so the children overlap at the top-left corner; invoke casts the scope and returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class MultiChildPlacementBlock extends Lambda implements Function1 {
    /**
     * The list from the measure pass, cast to List<Placeable> without copying.
     */
    final List<Placeable> $placeables;

    MultiChildPlacementBlock(List<? extends Placeable> $placeables) {
        super(1);
        this.$placeables = (List<Placeable>) $placeables;
    }

    public final void placeAllChildren(@NotNull Placeable.PlacementScope scope) {
        Iterator<Placeable> iterator = this.$placeables.iterator();

        while(iterator.hasNext()) {
            Placeable childPlaceable = iterator.next();
            Placeable.PlacementScope.place(scope, childPlaceable, 0, 0, 0.0F, null, 12, null);
        }

    }

    @Override
    public Object invoke(Object arg) {
        placeAllChildren((Placeable.PlacementScope) arg);
        return Unit.INSTANCE;
    }
}
