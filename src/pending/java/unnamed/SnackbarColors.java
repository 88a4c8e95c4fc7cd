/*
 * Supplies snackbar colors from the current AppTheme inside a Compose composition. Each getter
 * runs inside a replace group and emits trace events while tracing is active. The background
 * blends the theme's onSurface over its surface. The primary action color depends on whether the
 * palette is light. Both return the color as a packed long.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class SnackbarColors {
    @NotNull
    public static final SnackbarColors INSTANCE = new SnackbarColors();

    private SnackbarColors() {
    }

    public final long getBackgroundColor(@Nullable Composer composer, int i) {
        // startReplaceGroup and endReplaceGroup must pair on every path through the method. The
        // key is a fixed constant for this call site.
        composer.startReplaceGroup(1630911716);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1630911716, i, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:202)");
        }

        AppTheme appTheme = AppTheme.INSTANCE;
        // onSurface at 80% alpha, composited over the surface color
        long color = ColorUtils.compositeOver(Color.copy(appTheme.getColors(composer, 6).getOnSurface(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), appTheme.getColors(composer, 6).getSurface());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return color;
    }

    public final long getPrimaryActionColor(@Nullable Composer composer, int i) {
        // Same group and trace pairing as getBackgroundColor, with its own fixed key.
        composer.startReplaceGroup(-810329402);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-810329402, i, -1, "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:222)");
        }

        Colors colors = AppTheme.INSTANCE.getColors(composer, 6);
        long color;
        // Light palettes get surface at 60% alpha composited over primary. Dark palettes use
        // primaryVariant unchanged.
        if (colors.isLight()) {
            long j = colors.getPrimary();
            color = ColorUtils.compositeOver(Color.copy(colors.getSurface(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), j);
        } else {
            color = colors.getPrimaryVariant();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();
        return color;
    }
}
