/*
 * Confirms deletion from the dialog: when invoked it first sets the view model's showDialog state
 * to false, then calls deleteThread, and returns Unit for the function interface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ConfirmDeleteAction extends Lambda implements Function0 {
    final DeleteThreadViewModel viewModel;

    ConfirmDeleteAction(DeleteThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        viewModel.getShowDialog().setValue(Boolean.FALSE);
        viewModel.deleteThread();
    }
}
