/*
 * Holds selection handle constants: a radius and a touch size, both 25 dp, and the
 * SelectionHandleInfo semantics key. A helper shifts a packed offset's y coordinate.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import org.jetbrains.annotations.NotNull;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.ui.unit.DpKt;

public final class SelectionHandles {
    private static final float handleRadius = DpKt.getDp(25);
    private static final float handleTouchSize = DpKt.getDp(25);
    @NotNull
    private static final SemanticsPropertyKey<SelectionHandleInfo> info = new SemanticsPropertyKey<>("SelectionHandleInfo", null, 2, null);

    /**
     * Unpacks x and y from the long, lowers y by 1.0 and repacks them, so (10, 5) becomes (10, 4)
     * and x is unchanged.
     */
    public static final long adjustSelectionOffset(long j) {
        return FloatPairUtils.packFloats(PackedOffset.getX(j), PackedOffset.getY(j) - 1.0f);
    }

    public static final float getHandleTouchSize() {
        return handleTouchSize;
    }

    public static final float getHandleRadius() {
        return handleRadius;
    }

    @NotNull
    public static final SemanticsPropertyKey<SelectionHandleInfo> getSelectionHandleInfo() {
        return info;
    }
}
