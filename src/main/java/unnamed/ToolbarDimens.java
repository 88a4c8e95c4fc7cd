/*
 * Singleton that holds two toolbar heights as Compose Dp floats, a large one of 80 dp and a small
 * one of 56 dp. The getters carry a module suffix because they are Kotlin internal members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class ToolbarDimens {

    @NotNull
    public static final ToolbarDimens INSTANCE = new ToolbarDimens();

    private static final float largeSize = DpKt.getDp(80);
    private static final float smallSize = DpKt.getDp(56);

    private ToolbarDimens() {
    }

    public final float getLargeSize$piranha_bl_prodRelease() {
        return largeSize;
    }

    public final float getSmallSize$piranha_bl_prodRelease() {
        return smallSize;
    }
}
