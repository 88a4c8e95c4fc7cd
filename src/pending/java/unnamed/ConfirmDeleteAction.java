package unnamed;

/**
 * Hides the dialog first, then requests deletion from the view model.
 */
final class ConfirmDeleteAction extends ve6 implements c35 {
    final DeleteThreadViewModel viewModel;

    ConfirmDeleteAction(DeleteThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        confirm();
        return pec.a;
    }

    public final void confirm() {
        viewModel.getShowDialog().setValue(Boolean.FALSE);
        viewModel.deleteThread();
    }
}
