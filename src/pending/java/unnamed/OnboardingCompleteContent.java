package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Content drawn inside AppCompatTheme. It renders the onboarding-complete screen and hands it a
 * dismiss action bound to the owning dialog.
 */
final class OnboardingCompleteContent extends ArityLambda implements TwoArgFunction {
    final OnboardingCompleteDialog dialog;

    OnboardingCompleteContent(OnboardingCompleteDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(@Nullable UiComposer composer, int $changed) {
        if (((($changed & 11) == 2) && composer.getDefaultsInvalid())) {
            composer.endNode();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                // This trace key must stay equal to the composableLambda key used in
                // OnboardingCompleteDialog.
                ComposeTracing.traceEventStart(1756922477, $changed, -1, "com.elbelia.forum.ui.dialog.OnboardingCompleteDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (OnboardingCompleteDialog.kt:34)");
            }
            // A new OnDismissAction is created on each run of this body.
            OnboardingCompleteScreen.content(new OnDismissAction(dialog), composer, 0, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
    }
}
