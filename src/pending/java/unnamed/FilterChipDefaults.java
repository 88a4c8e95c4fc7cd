/*
 * Default size and colors for a selectable filter chip in Compose. The dp sizes are computed once
 * when the class loads. filterChipColors resolves nine colors for the normal, disabled and
 * selected states from the theme and wraps them in one SelectableChipColorSet. It brackets its
 * work with a composer group and, while tracing is active, trace events.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class FilterChipDefaults {

    @NotNull
    public static final FilterChipDefaults INSTANCE = new FilterChipDefaults();
    public static final int UNSET_VALUE = 0;
    /**
     * 32 is converted once through DpUtils.toDp, and of the four sizes only this one has a getter.
     */
    private static final float chipHeight = DpUtils.toDp(32);
    private static final float borderWidth = DpUtils.toDp(1);
    private static final float iconSize = DpUtils.toDp(20);
    private static final float avatarSize = DpUtils.toDp(18);

    private FilterChipDefaults() {
    }

    public final float getChipHeight() {
        return chipHeight;
    }

    @NotNull
    public final ChipColorsState filterChipColors(long background, long content, long leadingIcon, long disabledBackground, long disabledContent, long disabledLeadingIcon, long selectedBackground, long selectedContent, long selectedLeadingIcon, @Nullable ComposerState composer, int changed, int defaultsMask) {
        // Opens a group that endGroup closes below. Returning between the two calls would leave
        // the composer unbalanced.
        composer.startGroupWithKey(830140629);
        // Each set bit of defaultsMask replaces the matching argument with its default color
        long backgroundColor = (defaultsMask & 1) != 0 ? ColorUtils.compositeOver(Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.colors(composer, 6).getSurface()) : background;
        long contentColor = (defaultsMask & 2) != 0 ? Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), 0.87f, 0.0f, 0.0f, 0.0f, 14, null) : content;
        // The default icon color is the already resolved content color at 0.54 alpha. When bit 2
        // is clear, the default icon follows the caller's own content color.
        long leadingIconColor = (defaultsMask & 4) != 0 ? Color.copy$default(contentColor, 0.54f, 0.0f, 0.0f, 0.0f, 14, null) : leadingIcon;
        // Color.copy sets alpha rather than multiplying it. With a ChipSizes alpha of 0.5,
        // onSurface gets 0.06 alpha before being composited over surface.
        long disabledBackgroundColor = (defaultsMask & 8) != 0 ? ColorUtils.compositeOver(Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), ChipSizes.INSTANCE.getAlpha(composer, 6) * 0.12f, 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.colors(composer, 6).getSurface()) : disabledBackground;
        long disabledContentColor = (defaultsMask & 16) != 0 ? Color.copy$default(contentColor, ChipSizes.INSTANCE.getAlpha(composer, 6) * 0.87f, 0.0f, 0.0f, 0.0f, 14, null) : disabledContent;
        long disabledLeadingIconColor = (defaultsMask & 32) != 0 ? Color.copy$default(leadingIconColor, ChipSizes.INSTANCE.getAlpha(composer, 6) * 0.54f, 0.0f, 0.0f, 0.0f, 14, null) : disabledLeadingIcon;
        // Overlays onSurface at 0.12 alpha on the resolved background, not on surface, so a
        // caller's background also shapes the selected state.
        long selectedBackgroundColor = (defaultsMask & 64) != 0 ? ColorUtils.compositeOver(Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), backgroundColor) : selectedBackground;
        // Selected content and selected icon overlay onSurface at 0.16 alpha on their unselected
        // colors.
        long selectedContentColor = (defaultsMask & 128) != 0 ? ColorUtils.compositeOver(Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), 0.16f, 0.0f, 0.0f, 0.0f, 14, null), contentColor) : selectedContent;
        long selectedLeadingIconColor = (defaultsMask & 256) != 0 ? ColorUtils.compositeOver(Color.copy$default(AppTheme.INSTANCE.colors(composer, 6).getOnSurface(), 0.16f, 0.0f, 0.0f, 0.0f, 14, null), leadingIconColor) : selectedLeadingIcon;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(830140629, changed, -1, "androidx.compose.material.ChipDefaults.filterChipColors (Chip.kt:485)");
        }
        SelectableChipColorSet chipColors = new SelectableChipColorSet(backgroundColor, contentColor, leadingIconColor, disabledBackgroundColor, disabledContentColor, disabledLeadingIconColor, selectedBackgroundColor, selectedContentColor, selectedLeadingIconColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return chipColors;
    }
}
