/*
 * A singleton two-argument lambda, wrapped in TermOfServiceDialogSingletons under key 1875657651,
 * whose composable body emits the dialog title through TermOfServiceDialogKt.DialogTitle with
 * empty $changed flags.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DialogContentComposable extends Lambda implements Function2 {

    public static final DialogContentComposable INSTANCE = new DialogContentComposable();

    DialogContentComposable() {
        super(2);
    }

    public Object invoke(Object p1, Object p2) {
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer dialog, int $changed) {
        // Skips only when $changed masked with 11 equals 2 and the composer is skipping; otherwise
        // the title is emitted again.
        if (($changed & 11) != 2 || !dialog.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875657651, $changed, -1, "com.elbelia.forum.feature.home.ComposableSingletons" +
                        "$LayoutTermOfServiceDialogKt.lambda-1.<anonymous> (LayoutTermOfServiceDialog.kt:38)");
            }

            TermOfServiceDialogKt.DialogTitle(dialog, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            dialog.skipToGroupEnd();
        }
    }
}
