/*
 * Placement block that places one measured child at offset (0, 0) of the parent; invoke casts its
 * argument to a PlacementScope and returns Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class SingleChildPlacementBlock extends Lambda implements Function1 {
    final Placeable $placeable;

    SingleChildPlacementBlock(Placeable $placeable) {
        super(1);
        this.$placeable = $placeable;
    }

    public final void placeSingleChild(@NotNull Placeable.PlacementScope scope) {
        Placeable.PlacementScope.place(scope, this.$placeable, 0, 0, 0.0F, null, 12, null);
    }

    @Override
    public Object invoke(Object arg) {
        placeSingleChild((Placeable.PlacementScope) arg);
        return Unit.INSTANCE;
    }
}
