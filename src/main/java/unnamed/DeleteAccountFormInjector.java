/*
 * Assigns a presenter and a view model straight into the delete-account form activity's fields;
 * each call overwrites whatever was set before.
 */
package unnamed;

import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;

public final class DeleteAccountFormInjector {
    public static void injectPresenter(DeleteAccountFormActivity deleteAccountFormActivity, DeleteAccountPresenter presenter) {
        deleteAccountFormActivity.presenter = presenter;
    }

    public static void injectViewModel(DeleteAccountFormActivity deleteAccountFormActivity, DeleteAccountFormViewModel viewModel) {
        deleteAccountFormActivity.viewModel = viewModel;
    }
}
