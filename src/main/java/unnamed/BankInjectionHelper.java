package unnamed;

import com.elbelia.forum.feature.bank.BankListFragment;

public final class BankInjectionHelper {
    /**
     * Writes the given view model directly into the fragment's viewModel field.
     */
    public static void injectService(BankListFragment bankListFragment, BankListViewModel service) {
        bankListFragment.viewModel = service;
    }
}
