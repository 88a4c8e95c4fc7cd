/*
 * Dismiss callback bound to one dialog: it runs the dialog's onboarding-finish tracker and then
 * dismisses it; invoke adapts this to Function0 by returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class OnDismissAction extends Lambda implements Function0 {
    final OnboardingCompleteDialog dialog;

    OnDismissAction(OnboardingCompleteDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        notifyAndDismiss();
        return Unit.INSTANCE;
    }

    public final void notifyAndDismiss() {
        // The tracker runs before dismiss, so it still fires while the dialog is attached.
        OnboardingCompleteDialog.getTracker(dialog).invoke();
        dialog.dismiss();
    }
}
