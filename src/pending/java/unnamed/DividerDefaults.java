/*
 * Singleton that supplies a divider's color and thickness from DividerTokens. The thickness is
 * read once when the class initializes. The color is looked up on every getColor call, which opens
 * and closes a group on the given composer and so must run inside a composition.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DividerDefaults {

    @NotNull
    public static final DividerDefaults INSTANCE = new DividerDefaults();
    private static final float thickness = DividerTokens.INSTANCE.b();

    private DividerDefaults() {
    }

    public final long getColor(@Nullable Composer composer, int changed) {
        composer.startReplaceableGroup(77461041);
        // Trace events are emitted only while tracing is active, and the start here is matched by
        // the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(77461041, changed, -1, "androidx.compose.material3.DividerDefaults.<get-color> (Divider.kt:115)");
        }
        long color = ColorSchemeKt.f(DividerTokens.INSTANCE.getColor(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    public final float getThickness() {
        return thickness;
    }
}
