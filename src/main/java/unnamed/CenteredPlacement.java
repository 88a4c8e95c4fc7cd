/*
 * Placement block that puts one measured child at the centre of a box of the given width and
 * height, at z-index zero; invoke adapts it to the one-argument function form that the layout call
 * takes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Placeable;

final class CenteredPlacement extends Lambda implements Function1 {
    final int width;
    final Placeable placeable;
    final int height;

    CenteredPlacement(int width, Placeable placeable, int height) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    public final void placeChild(@NotNull Placeable.PlacementScope $this$layout) {
        // Half the spare space, rounded: a box 48 wide with a child 30 wide gives an offset of 9,
        // and a child wider than the box gives a negative offset.
        int offsetX = MathKt.roundToInt((float) (width - placeable.getWidth()) / (float) 2);
        int offsetY = MathKt.roundToInt((float) (height - placeable.getHeight()) / (float) 2);
        $this$layout.place(placeable, offsetX, offsetY, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        this.placeChild((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
