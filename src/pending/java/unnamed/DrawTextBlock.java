/*
 * Wraps one measured child in a one-argument function for the layout call; invoke casts the
 * placement scope it receives and hands it to drawText, which places the child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;

/**
 * Placement block that places the measured text child at the layout origin, offset (0, 0).
 */
final class DrawTextBlock extends Lambda implements Function1 {
    final Placeable placeable;

    DrawTextBlock(Placeable placeable) {
        // Arity one matches the single scope argument invoke expects.
        super(1);
        this.placeable = placeable;
    }

    public final void drawText(@NotNull Placeable.PlacementScope scope) {
        Placeable.PlacementScope.place(scope, placeable, 0, 0, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a PlacementScope fails here with ClassCastException.
        this.drawText((Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }
}
