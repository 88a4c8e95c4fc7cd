/*
 * Runs a Refreshable's drawing inside a clip rectangle that starts at the top edge but is
 * unbounded left, right and downward, then restores the canvas and the draw size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ClipToBoundsDrawer extends Lambda implements Function1 {
    public static final ClipToBoundsDrawer INSTANCE = new ClipToBoundsDrawer();

    @Override
    public Object invoke(Object o) {
        this.drawClippedContent((Refreshable) o);
        return Unit.INSTANCE;
    }

    public final void drawClippedContent(@NotNull Refreshable $this$clipRect) {
        int clipOp = ToggleState.Companion.getOn();
        DrawContext drawContext = $this$clipRect.getDrawContext();
        // The size is saved before drawing and set back afterwards, so any size change made during
        // refresh does not persist.
        long size = drawContext.getSize();
        drawContext.getCanvas().save();
        // The left edge is the lowest float and the others use Float.MAX_VALUE, so only content
        // above y = 0 is clipped away.
        drawContext.getTransform().clipRect(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, clipOp);
        $this$clipRect.refresh();
        // Pairs with the save above; dropping either leaves the clip in force for later drawing.
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }

    ClipToBoundsDrawer() {
        super(1);
    }
}
