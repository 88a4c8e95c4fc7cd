/*
 * Returns the result of i13.a, bracketed by start and end trace events only while composition
 * tracing is in progress.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Reports whether the system is in dark theme, wrapped in composition tracing.
 */
public final class DarkThemeKt2 {
    public static final boolean isSystemInDarkTheme(@Nullable Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1100791446, $changed, -1, "androidx.compose.foundation.isSystemInDarkTheme (DarkTheme.kt:40)");
        }
        // The value comes from i13.a with a changed mask of 0. The tracing around it never alters
        // the returned boolean.
        boolean isSystemInDarkTheme = i13.a($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return isSystemInDarkTheme;
    }
}
