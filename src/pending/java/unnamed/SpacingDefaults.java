/*
 * Holds fixed spacing values for layouts: a tiny spacing of 4 dp, a small one of 8 dp, and content
 * padding built from the app's horizontal padding. All three are computed once in the static block
 * and shared through the INSTANCE singleton. Only the tiny spacing and the content padding have
 * getters.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public final class SpacingDefaults {
    @NotNull
    public static final SpacingDefaults INSTANCE = new SpacingDefaults();
    private static final float TINY_SPACING;
    private static final float SMALL_SPACING;
    @NotNull
    private static final PaddingSpec CONTENT_PADDING;

    @NotNull
    public final PaddingSpec getContentPadding() {
        return CONTENT_PADDING;
    }

    public final float getTinySpacing() {
        return TINY_SPACING;
    }

    private SpacingDefaults() {
    }

    static {
        TINY_SPACING = DpKt.getDp(4);
        SMALL_SPACING = DpKt.getDp(8);
        // The horizontal padding goes in the first and third positions and 0 in the second and
        // fourth, which in Compose's start, top, end, bottom order pads the sides only.
        CONTENT_PADDING = ValueClassCalls.PaddingValues$default(AppDimens.getHorizontalPadding(), 0.0F, AppDimens.getHorizontalPadding(), 0.0F, 10, (Object)null);
    }
}
