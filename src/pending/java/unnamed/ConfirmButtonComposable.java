/*
 * Implements a stateless three-argument composable lambda that draws the confirm label as text
 * inside a text button. invoke unboxes the generic arguments and hands them to
 * renderConfirmButton, which either skips its group or emits one Text call. That call uses a
 * string resource, a colour resource and a dimension converted to sp. When tracing is active, the
 * Text call is wrapped in a matching pair of trace start and end calls.
 * LeaveConfirmationDialogComposables wraps the single instance once and reuses it.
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
 * Renders the upper-cased confirm label as the dialog's text button content.
 */
final class ConfirmButtonComposable extends Lambda implements TriFunction {

    /**
     * Holds no state, so one shared object serves every call.
     */
    public static final ConfirmButtonComposable instance = new ConfirmButtonComposable();

    ConfirmButtonComposable() {
        // The arity passed here must stay three to match the three parameters of invoke.
        super(3);
    }

    public final void renderConfirmButton(@NotNull ButtonScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        // Fails at once if the ButtonScope receiver is null, before anything touches the composer.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Rendering is skipped only when the change bits show no input changed and the composer
        // allows skipping; otherwise the text is drawn.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            // Skipping must still move the composer to the end of this group, or the group
            // structure would fall out of step.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key must stay equal to the one used when the instance is wrapped in
                // LeaveConfirmationDialogComposables.
                ComposerKt.traceEventStart(-952898214, $changed, -1, "com.elbelia.android.communitylanding.dialog.ComposableSingletons$LeaveConfirmationDialogKt.lambda-1.<anonymous> (LeaveConfirmationDialog.kt:57)");
            }
            // Locale.ROOT keeps upper-casing independent of the device locale; the final mask
            // marks which arguments take defaults.
            TextKt.Text(
                    StringResources.stringResource(R.string.confirmLabel, $composer, 0).toUpperCase(Locale.ROOT),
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
            // Checked again so that traceEventEnd runs only when tracing is active, pairing it
            // with the start call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts throw ClassCastException if the composer runtime passes other types, and
        // changed must be a Number.
        renderConfirmButton((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        // Returns Unit because the Kotlin function contract needs a value even though nothing is
        // produced.
        return Unit.INSTANCE;
    }
}
