/*
 * Compose content lambda that draws the onboarding-complete layout and hands it an OnDismissAction
 * bound to the owning dialog. The untyped invoke unboxes the composer and change flags and
 * forwards them to the typed overload.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

final class OnboardingCompleteContent extends Lambda implements Function2 {
    final OnboardingCompleteDialog dialog;

    OnboardingCompleteContent(OnboardingCompleteDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((ComposerImpl) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable ComposerImpl composer, int $changed) {
        // With those change bits and a skipping composer nothing changed, so the group is skipped
        // instead of rebuilt.
        if (((($changed & 11) == 2) && composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1756922477, $changed, -1, "com.elbelia.forum.ui.dialog.OnboardingCompleteDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (OnboardingCompleteDialog.kt:34)");
            }
            // A new OnDismissAction is created on each recomposition, each bound to the same
            // dialog.
            OnboardingCompleteLayoutKt.layoutOnboardingCompleteDialog(new OnDismissAction(dialog), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
