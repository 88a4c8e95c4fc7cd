/*
 * Cancels the delete dialog: invoking it only sets the view model's showDialog state to false,
 * leaving the thread untouched, and returns Unit as the no-argument function requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DismissDialogAction extends Lambda implements Function0 {
    final DeleteThreadViewModel viewModel;

    DismissDialogAction(DeleteThreadViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        viewModel.getShowDialog().setValue(Boolean.FALSE);
    }
}
