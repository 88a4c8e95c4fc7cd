/*
 * A singleton Compose lambda that draws a dialog title as Material Text. The text comes from
 * R.string.dialogTitle and the color from AppColors.titleText, both resolved through the current
 * composer. The generic Function2 invoke unboxes its arguments into the typed invoke and returns
 * Unit. When the composer reports that it can skip, drawing is skipped and the earlier output
 * stays.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.elbelia.android.R;

final class DialogTitleComposable extends Lambda implements Function2 {

    public static final DialogTitleComposable instance = new DialogTitleComposable();

    DialogTitleComposable() {
        super(2);
    }

    /**
     * Bridge for callers that use Function2: the second argument must be a Number, and it is
     * converted to int before the typed call.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skipping needs both the flag test and composer.getSkipping(). The composer is
        // dereferenced here, so it must not be null despite the annotation.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing start and end are each guarded by the same check, so they stay paired within
            // one call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1799788257, $changed, -1, "com.elbelia.android.communitylanding.dialog.ComposableSingletons$LeaveConfirmationDialogKt.lambda-3.<anonymous> (LeaveConfirmationDialog.kt:34)");
            }
            // Only the text and the color are given. The nulls, zeros and false arguments fill the
            // parameters left at their defaults.
            TextKt.Text(
                    StringResources.stringResource(R.string.dialogTitle, $composer, 0),
                    null,
                    ColorResources.colorResource(AppColors.titleText, $composer, 0),
                    0L,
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
                    131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
