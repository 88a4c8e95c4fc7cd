/*
 * Shared placement block for a layout with no children; it places nothing, and invoke casts its
 * argument to a PlacementScope and returns Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class EmptyPlacementBlock extends Lambda implements Function1 {
    public static final EmptyPlacementBlock INSTANCE = new EmptyPlacementBlock();

    EmptyPlacementBlock() {
        super(1);
    }

    public final void placeNothing(@NotNull Placeable.PlacementScope scope) {
    }

    @Override
    public Object invoke(Object arg) {
        placeNothing((Placeable.PlacementScope) arg);
        return Unit.INSTANCE;
    }
}
