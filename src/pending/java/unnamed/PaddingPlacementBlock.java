/*
 * Placement callback that places one Placeable at a left and top offset fixed when the instance is
 * built.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class PaddingPlacementBlock extends Lambda implements Function1 {
    final Placeable placeable;
    final int left;
    final int top$inlined;

    PaddingPlacementBlock(Placeable placeable, int left, int top) {
        super(1);
        this.placeable = placeable;
        this.left = left;
        this.top$inlined = top;
    }

    @Override
    public Object invoke(Object scope) {
        // The cast throws ClassCastException if invoke gets anything other than a PlacementScope;
        // the result is always Unit.
        this.place((Placeable.PlacementScope)scope);
        return Unit.INSTANCE;
    }

    public final void place(@NotNull Placeable.PlacementScope $this$layout) {
        // Passes the stored left and top unchanged, e.g. 10 and 5, plus 0.0F, 4 and null, to
        // PlacementScope.f.
        Placeable.PlacementScope.f($this$layout, this.placeable, this.left, this.top$inlined, 0.0F, 4, null);
    }
}
