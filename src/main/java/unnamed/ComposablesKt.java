/*
 * A composable check for whether the current screen is at most 360 dp wide, run inside a
 * replaceable group with optional trace events.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ComposablesKt {
    public static final boolean isSmallDevice(@Nullable Composer composer, int i) {
        // Must pair with endReplaceableGroup below so the composer's group structure stays
        // balanced.
        composer.startReplaceableGroup(1338617475);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1338617475,
                    i,
                    -1,
                    "com.vanpra.composematerialdialogs.datetime.util.isSmallDevice (Composables.kt:28)"
            );
        }

        int width = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
        // A width of 360 counts as small and gives true, while 361 gives false.
        boolean result = width <= 360;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return result;
    }
}
