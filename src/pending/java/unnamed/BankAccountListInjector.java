/*
 * Member injection helper that sets the bank account list fragment's presenter field to the given
 * presenter.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment;

public final class BankAccountListInjector {
    public static void injectPresenter(BankAccountListFragment bankAccountListFragment, BankAccountListPresenter presenter) {
        bankAccountListFragment.presenter = presenter;
    }
}
