/*
 * Draws a Material Snackbar for the given data with its background taken from the
 * snackbarSecondary color resource, wrapped in Compose trace events. There is no skip check, so
 * every call renders the Snackbar again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import com.elbelia.android.R;

final class SnackbarLambda2 extends Lambda implements TriFunction {
    public static final SnackbarLambda2 INSTANCE = new SnackbarLambda2();

    SnackbarLambda2() {
        // Arity 3 matches the data, composer and change-flag arguments that invoke receives.
        super(3);
    }

    public final void render(@NotNull SnackbarData snackbarData, @Nullable Composer $composer, int $changed) {
        // Only snackbarData is null-checked; the flags are passed to traceEventStart but not used
        // to skip.
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(518398643, $changed, -1, "com.elbelia.forum.commonui.composable.ComposableSingletons$SnackbarKt.lambda-2.<anonymous> (Snackbar.kt:40)");
        }
        // Same call as the primary variant except for the color resource; the content color and
        // the fixed flag values are identical.
        SnackbarKt.Snackbar(snackbarData, null, false, null, ColorResourcesKt.colorResource(R.color.snackbarSecondary, $composer, 0), Color.brushes.snackbarContentColor(), 0L, 0.0f, $composer, 0x30008, 206);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object data, Object composer, Object changed) {
        render((SnackbarData) data, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
