package unnamed;

final class OnDismissAction extends ArityLambda implements NoArgFunction {
    final OnboardingCompleteDialog dialog;

    OnDismissAction(OnboardingCompleteDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        notifyAndDismiss();
        return UnitValue.INSTANCE;
    }

    /**
     * The tracker runs first, so it still fires although the dialog closes immediately afterwards.
     */
    public final void notifyAndDismiss() {
        OnboardingCompleteDialog.getTracker(dialog).invoke();
        dialog.dismiss();
    }
}
