/*
 * Reports whether the Configuration consumed from the current composition has a particular uiMode
 * bit pattern, and wraps the check in Compose trace start and end calls when tracing is on.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: DarkTheme.android.kt */
public final class DarkThemeKt {
    public static final boolean isSystemInDarkTheme(@Nullable Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-882615028, $changed, -1, "androidx.compose.foundation._isSystemInDarkTheme (DarkTheme.android.kt:46)");
        }
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.f());
        // Masks bits 4 and 5 and requires exactly 32. For example, uiMode 33 gives 33 & 48 = 32,
        // which is true, while 17 gives 16, which is false.
        boolean isDarkMode = (configuration.uiMode & 48) == 32;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return isDarkMode;
    }
}
