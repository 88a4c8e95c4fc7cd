/*
 * Dagger factory that holds the module and two providers. Each get() pulls a scheduler composer
 * and a bank account service from those providers and passes them through the static
 * provideService path, so every call goes into the module again. The static create method and
 * provideService let callers build the factory or the value without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BankAccountListViewModelFactory built by BankAccountModule from a scheduler composer
 * and a BankAccountService.
 */
public final class ProvideNetworkServiceFactory implements Factory<BankAccountListViewModelFactory> {
    private final BankAccountModule module;
    private final Provider<ObservableTransformerProvider> schedulerComposerProvider;
    private final Provider<BankAccountService> repositoryProvider;

    public ProvideNetworkServiceFactory(BankAccountModule module, Provider<ObservableTransformerProvider> schedulerComposerProvider, Provider<BankAccountService> repositoryProvider) {
        this.module = module;
        this.schedulerComposerProvider = schedulerComposerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BankAccountListViewModelFactory get() {
        // Both providers are resolved on every call, and nothing here caches the result.
        return provideService(this.module, this.schedulerComposerProvider.get(), this.repositoryProvider.get());
    }

    public static ProvideNetworkServiceFactory create(BankAccountModule module, Provider<ObservableTransformerProvider> schedulerComposerProvider, Provider<BankAccountService> repositoryProvider) {
        return new ProvideNetworkServiceFactory(module, schedulerComposerProvider, repositoryProvider);
    }

    public static BankAccountListViewModelFactory provideService(BankAccountModule module, ObservableTransformerProvider schedulerComposer, BankAccountService repository) {
        // checkNotNullFromProvides throws if the module method returns null, so a null binding
        // fails immediately instead of spreading.
        return Preconditions.checkNotNullFromProvides(module.provideBankAccountListViewModelFactory(schedulerComposer, repository));
    }
}
