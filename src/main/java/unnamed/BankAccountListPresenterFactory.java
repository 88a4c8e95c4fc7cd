/*
 * Dagger factory for a BankAccountListViewModel. The constructor stores the module and two
 * providers. Each get call pulls the fragment and the view-model factory from those providers and
 * passes them to the module's provide method through the static providePresenter. The static
 * methods also let generated code build the view model without creating a factory instance.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BankAccountListViewModel through BankAccountModule from a fragment and a view-model
 * factory.
 */
public final class BankAccountListPresenterFactory implements Factory<BankAccountListViewModel> {
    private final BankAccountModule module;
    private final Provider<BankAccountListFragment> presenterProvider;
    private final Provider<BankAccountListViewModelFactory> dependencyProvider;

    public BankAccountListPresenterFactory(
            BankAccountModule module,
            Provider<BankAccountListFragment> presenterProvider,
            Provider<BankAccountListViewModelFactory> dependencyProvider
    ) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static BankAccountListPresenterFactory create(
            BankAccountModule module,
            Provider<BankAccountListFragment> presenterProvider,
            Provider<BankAccountListViewModelFactory> dependencyProvider
    ) {
        return new BankAccountListPresenterFactory(module, presenterProvider, dependencyProvider);
    }

    public static BankAccountListViewModel providePresenter(
            BankAccountModule module,
            BankAccountListFragment view,
            BankAccountListViewModelFactory viewModelFactory) {
        // Preconditions.checkNotNull throws a NullPointerException if the module's provide method
        // returns null, so callers never receive a null view model.
        return Preconditions.checkNotNull(module.provideBankAccountListViewModel(view, viewModelFactory));
    }

    @Override
    public BankAccountListViewModel get() {
        return providePresenter(module, presenterProvider.get(), dependencyProvider.get());
    }
}
