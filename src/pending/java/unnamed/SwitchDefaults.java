/*
 * Builds the color set for a switch from ten color parameters, filling each one the caller left
 * out from theme colors. The $default bitmask marks omitted parameters; the four disabled colors
 * are derived by fading the matching enabled color and compositing it over the surface color, and
 * only then are track colors given their alphas. The static block creates the single INSTANCE, and
 * the constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class SwitchDefaults {
    public static final int $stable;
    @NotNull
    public static final SwitchDefaults INSTANCE;

    @NotNull
    public final SwitchColors colors(
            long checkedThumbColor,
            long checkedTrackColor,
            float checkedTrackAlpha,
            long uncheckedThumbColor,
            long uncheckedTrackColor,
            float uncheckedTrackAlpha,
            long disabledCheckedThumbColor,
            long disabledCheckedTrackColor,
            long disabledUncheckedThumbColor,
            long disabledUncheckedTrackColor,
            @Nullable Composer $composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        $composer.startReplaceableGroup(-1032127534);
        // Bits of $default follow parameter order, from 1 for checkedThumbColor up to 512 for
        // disabledUncheckedTrackColor; e.g. $default of 3 gives both checked thumb and checked
        // track the primary theme color.
        checkedThumbColor = ($default & 1) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getPrimary() : checkedThumbColor;
        // Depends on checkedThumbColor being resolved on the line above, so an omitted checked
        // track follows whatever thumb color was passed or defaulted.
        checkedTrackColor = ($default & 2) != 0 ? checkedThumbColor : checkedTrackColor;
        checkedTrackAlpha = ($default & 4) != 0 ? 0.54f : checkedTrackAlpha;
        uncheckedThumbColor = ($default & 8) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getSurface() : uncheckedThumbColor;
        uncheckedTrackColor = ($default & 16) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getOnSurface() : uncheckedTrackColor;
        uncheckedTrackAlpha = ($default & 32) != 0 ? 0.38f : uncheckedTrackAlpha;
        // Each disabled default copies its enabled color with the ChipSizes alpha and composites
        // that over the surface color; the disabled track defaults below start from the track
        // colors before any track alpha is applied.
        disabledCheckedThumbColor = ($default & 64) != 0 ? ColorUtils.compositeOver(Color.copy(checkedThumbColor, ChipSizes.INSTANCE.getAlpha($composer, 6), 0.0f, 0.0f, 0.0f, 14, (Object)null), AppTheme.INSTANCE.getColors($composer, 6).getSurface()) : disabledCheckedThumbColor;
        disabledCheckedTrackColor = ($default & 128) != 0 ? ColorUtils.compositeOver(Color.copy(checkedTrackColor, ChipSizes.INSTANCE.getAlpha($composer, 6), 0.0f, 0.0f, 0.0f, 14, (Object)null), AppTheme.INSTANCE.getColors($composer, 6).getSurface()) : disabledCheckedTrackColor;
        disabledUncheckedThumbColor = ($default & 256) != 0 ? ColorUtils.compositeOver(Color.copy(uncheckedThumbColor, ChipSizes.INSTANCE.getAlpha($composer, 6), 0.0f, 0.0f, 0.0f, 14, (Object)null), AppTheme.INSTANCE.getColors($composer, 6).getSurface()) : disabledUncheckedThumbColor;
        disabledUncheckedTrackColor = ($default & 512) != 0 ? ColorUtils.compositeOver(Color.copy(uncheckedTrackColor, ChipSizes.INSTANCE.getAlpha($composer, 6), 0.0f, 0.0f, 0.0f, 14, (Object)null), AppTheme.INSTANCE.getColors($composer, 6).getSurface()) : disabledUncheckedTrackColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1032127534, $changed, $changed1, "androidx.compose.material.SwitchDefaults.colors (Switch.kt:340)");
        }

        // Track colors get their alpha only here; copy sets alpha rather than scaling it, so a
        // disabled track keeps the tone from compositing but takes checkedTrackAlpha or
        // uncheckedTrackAlpha, by default 0.54 or 0.38.
        DefaultSwitchColors colors = new DefaultSwitchColors(
                checkedThumbColor,
                Color.copy(checkedTrackColor, checkedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, (Object)null),
                uncheckedThumbColor,
                Color.copy(uncheckedTrackColor, uncheckedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, (Object)null),
                disabledCheckedThumbColor,
                Color.copy(disabledCheckedTrackColor, checkedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, (Object)null),
                disabledUncheckedThumbColor,
                Color.copy(disabledUncheckedTrackColor, uncheckedTrackAlpha, 0.0f, 0.0f, 0.0f, 14, (Object)null),
                null
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return colors;
    }

    static {
        $stable = 0;
        SwitchDefaults instance = new SwitchDefaults();
        INSTANCE = instance;
    }

    private SwitchDefaults() {}
}
