/*
 * Dagger factory that builds a WalletItemsViewModel through ServiceModule from the
 * WalletHistoryFragment and ViewModelFactory its two providers supply. The static create and
 * provide methods let generated components build this factory or call the module directly. get
 * resolves both providers on every call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWalletItemsViewModelFactory implements Factory<WalletItemsViewModel> {
    private final ServiceModule module;
    private final Provider<WalletHistoryFragment> fragmentProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ProvideWalletItemsViewModelFactory(ServiceModule module, Provider<WalletHistoryFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static ProvideWalletItemsViewModelFactory create(ServiceModule module,
            Provider<WalletHistoryFragment> fragmentProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ProvideWalletItemsViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
    }

    public static WalletItemsViewModel provideWalletItemsViewModel(ServiceModule module,
            WalletHistoryFragment walletHistoryFragment,
            ViewModelFactory viewModelFactory) {
        // Throws if the module returns null instead of a view model.
        return Preconditions.checkNotNullFromProvides(module.provideWalletItemsViewModel(walletHistoryFragment, viewModelFactory));
    }

    @Override
    public WalletItemsViewModel get() {
        // The providers are resolved fragment first, then factory. Nothing is cached, so each get
        // repeats the module call.
        return provideWalletItemsViewModel(this.module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
    }
}
