/*
 * Holds shared graphics helpers. These are a do-nothing graphics-layer block, a padding value
 * built with all four arguments set to zero, and two factories that wrap layout nodes as
 * LayoutSizeSource adapters. Both static values are built once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsDefaultsKt {

    @NotNull
    private static final Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> noOpBlock;
    private static final long zeroPadding;

    static {
        noOpBlock = NoOpDrawBlock.INSTANCE;
        zeroPadding = RectPacker.create$default(0, 0, 0, 0, 15, null);
    }

    @NotNull
    public static final PlaceableLayout.LayoutSizeSource fromLazyLayer(@NotNull LayoutNodeBase layoutNode) {
        // Each call makes a new adapter around the node; nothing is cached.
        return new ViewOwnerAdapter(layoutNode);
    }

    @NotNull
    public static final PlaceableLayout.LayoutSizeSource fromFocusState(@NotNull LayoutNode node) {
        return new LayoutNodeDirectionAdapter(node);
    }

    public static final long getZeroPadding() {
        return zeroPadding;
    }

    public static final Function1 getNoOpBlock() {
        return noOpBlock;
    }
}
