package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Places the measured child offset by left and top, so the padding lies before the content on both
 * axes.
 */
final class PaddingPlacementBlock extends ve6 implements e35 {
    final kq8 placeable;
    final int left;
    final int top$inlined;

    PaddingPlacementBlock(kq8 placeable, int left, int top) {
        super(1);
        this.placeable = placeable;
        this.left = left;
        this.top$inlined = top;
    }

    @Override
    public Object invoke(Object scope) {
        this.place((kq8.a)scope);
        return pec.a;
    }

    public final void place(@NotNull kq8.a $this$layout) {
        kq8.a.f($this$layout, this.placeable, this.left, this.top$inlined, 0.0F, 4, null);
    }
}
