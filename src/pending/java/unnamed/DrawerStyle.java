/*
 * Drawer style values for Compose: a fixed 16dp elevation and a scrim color read from the current
 * MaterialTheme. getScrimColor must be called during composition with the active Composer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.DpKt;

public final class DrawerStyle {
    @NotNull
    public static final DrawerStyle instance = new DrawerStyle();
    private static final float drawerElevation = DpKt.getDp(16);

    public final float getDrawerElevation() {
        return drawerElevation;
    }

    public final long getScrimColor(@Nullable Composer composer, int changed) {
        // Starts a replaceable group keyed by this constant. It must be balanced by
        // endReplaceableGroup below on every path.
        composer.startReplaceableGroup(617225966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(617225966, changed, -1, "androidx.compose.material.DrawerDefaults.<get-scrimColor> (Drawer.kt:775)");
        }

        // Copies the theme color with alpha 0.32. The mask 14 keeps red, green and blue at their
        // defaults, so only alpha changes.
        long scrimColor = Color.copy$default(MaterialTheme.INSTANCE.a(composer, 6).i(), 0.32F, 0.0F, 0.0F, 0.0F, 14, null);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return scrimColor;
    }

    private DrawerStyle() {
    }
}
