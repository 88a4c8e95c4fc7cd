package unnamed;

/**
 * Hides the confirmation dialog without deleting the thread.
 */
final class DismissDialogAction extends ve6 implements c35 {
    final DeleteThreadViewModel viewModel;

    DismissDialogAction(DeleteThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        dismiss();
        return pec.a;
    }

    public final void dismiss() {
        viewModel.getShowDialog().setValue(Boolean.FALSE);
    }
}
