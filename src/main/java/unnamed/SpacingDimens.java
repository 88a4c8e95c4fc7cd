/*
 * Singleton holding two fixed spacing values in density-independent pixels, 8 dp for small and 56
 * dp for large, exposed through getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class SpacingDimens {
    @NotNull
    public static final SpacingDimens INSTANCE = new SpacingDimens();
    private static final float spacingSmall = DpKt.getDp(8);
    private static final float spacingLarge = DpKt.getDp(56);

    public final float getSpacingSmall() {
        return spacingSmall;
    }

    public final float getSpacingLarge() {
        return spacingLarge;
    }

    private SpacingDimens() {
    }
}
