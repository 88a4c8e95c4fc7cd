/*
 * Dagger factory producing BankListViewModel. Each get calls BankModule.provideBankListViewModel
 * with a fragment and a controller taken from its providers. create and the constructor build the
 * same object. provideBankAccountPresenter is the static form that does the call without a factory
 * instance. checkNotNullFromProvides throws if the module method returns null.
 */
package unnamed;

import com.elbelia.forum.feature.bank.BankListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankAccountPresenterFactory2 implements Factory<BankListViewModel> {
    private final BankModule module;
    private final Provider<BankListFragment> bankAccountProvider;
    private final Provider<BankController> presenterProvider;

    public BankAccountPresenterFactory2(BankModule module, Provider<BankListFragment> bankAccountProvider, Provider<BankController> presenterProvider) {
        this.module = module;
        this.bankAccountProvider = bankAccountProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BankAccountPresenterFactory2 create(BankModule module, Provider<BankListFragment> bankAccountProvider, Provider<BankController> presenterProvider) {
        return new BankAccountPresenterFactory2(module, bankAccountProvider, presenterProvider);
    }

    public static BankListViewModel provideBankAccountPresenter(BankModule module, BankListFragment bankAccount, BankController presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideBankListViewModel(bankAccount, presenter));
    }

    @Override
    public BankListViewModel get() {
        // Queries both providers on every call. Whether they hand back new instances depends on
        // how they are scoped.
        return provideBankAccountPresenter(this.module, this.bankAccountProvider.get(), this.presenterProvider.get());
    }
}
