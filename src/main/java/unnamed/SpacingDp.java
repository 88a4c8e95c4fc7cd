/*
 * Singleton holding a fixed scale of Compose spacing values, all set once in the static
 * initializer: none 0, xxs 1, xs 3, sm 6, md 8 and lg 12 dp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class SpacingDp {
    @NotNull
    public static final SpacingDp INSTANCE;
    private static final float spacingLg;
    private static final float spacingMd;
    private static final float spacingNone;
    private static final float spacingSm;
    private static final float spacingXs;
    private static final float spacingXxs;

    public final float getSpacingNone() {
        return spacingNone;
    }

    public final float getSpacingXxs() {
        return spacingXxs;
    }

    public final float getSpacingXs() {
        return spacingXs;
    }

    public final float getSpacingSm() {
        return spacingSm;
    }

    private SpacingDp() {
    }

    static {
        // INSTANCE is assigned before the values, but the getters read only static fields, so this
        // order does not change what they return.
        SpacingDp spacingDp = new SpacingDp();

        INSTANCE = spacingDp;
        spacingNone = DpKt.getDp((float) 0.0);
        spacingXxs = DpKt.getDp((float) 1.0);
        spacingXs = DpKt.getDp((float) 3.0);
        spacingSm = DpKt.getDp((float) 6.0);
        spacingMd = DpKt.getDp((float) 8.0);
        spacingLg = DpKt.getDp((float) 12.0);
    }
}
