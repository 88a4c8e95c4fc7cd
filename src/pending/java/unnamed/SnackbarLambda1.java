/*
 * Draws a Material Snackbar for the given data with its background taken from the snackbarPrimary
 * color resource, wrapped in Compose trace events. There is no skip check, so every call renders
 * the Snackbar again.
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

final class SnackbarLambda1 extends Lambda implements TriFunction {
    public static final SnackbarLambda1 INSTANCE = new SnackbarLambda1();

    SnackbarLambda1() {
        // Arity 3 matches the data, composer and change-flag arguments that invoke receives.
        super(3);
    }

    public final void render(@NotNull SnackbarData snackbarData, @Nullable Composer $composer, int $changed) {
        // Only snackbarData is null-checked; the flags are passed to traceEventStart but not used
        // to skip.
        Intrinsics.checkNotNullParameter(snackbarData, "snackbarData");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1808349384, $changed, -1, "com.elbelia.forum.commonui.composable.ComposableSingletons$SnackbarKt.lambda-1.<anonymous> (Snackbar.kt:24)");
        }
        // Background color is resolved through colorResource with the current composer; the other
        // Snackbar parameters are left as null, false or zero, with fixed flag and default-mask
        // values.
        SnackbarKt.Snackbar(snackbarData, null, false, null, ColorResourcesKt.colorResource(R.color.snackbarPrimary, $composer, 0), Color.brushes.snackbarContentColor(), 0L, 0.0f, $composer, 0x30008, 206);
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
