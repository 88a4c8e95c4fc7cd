/*
 * Composable lambda of arity three that draws an upper-cased cancel label as a Compose Text. The
 * untyped invoke unboxes the scope, composer and change flags and hands them to
 * renderCancelButton. That method either skips the group or emits the text between optional trace
 * start and end calls. Label, colour and text size all come from resources read through the
 * composer.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.elbelia.android.R;

/**
 * Renders the upper-cased cancel label, styled the same way as the confirm button.
 */
final class CancelButtonComposable extends Lambda implements TriFunction {

    /**
     * The lambda has no fields, so one instance can be reused.
     */
    public static final CancelButtonComposable instance = new CancelButtonComposable();

    CancelButtonComposable() {
        // 3 is the arity reported to Lambda, matching the three parameters of invoke.
        super(3);
    }

    public final void renderCancelButton(@NotNull ButtonScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        // Throws if the button scope receiver is null, before any drawing happens.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skips work only when the change bits report nothing changed and the composer is
        // skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-862837924, $changed, -1, "com.elbelia.android.communitylanding.dialog.ComposableSingletons$LeaveConfirmationDialogKt.lambda-2.<anonymous> (LeaveConfirmationDialog.kt:66)");
            }
            // Locale.ROOT gives stable upper-casing on every locale; the size comes from a
            // dimension resource converted to sp.
            TextKt.Text(
                    StringResources.stringResource(R.string.cancelLabel, $composer, 0).toUpperCase(Locale.ROOT),
                    null,
                    ColorResources.colorResource(AppColors.buttonText, $composer, 0),
                    androidx.compose.ui.unit.TextUnitKt.toSp(ThemeHelper.dimensionResource(Palette.buttonTextSize, $composer, 0)),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131058);
            // Closes the trace section only when tracing is active, pairing with the start call
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes changed through Number, so any boxed integer works; an argument of the wrong
        // type throws ClassCastException.
        renderCancelButton((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
