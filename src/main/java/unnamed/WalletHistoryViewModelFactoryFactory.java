/*
 * Dagger factory for the wallet history ViewModelFactory. It holds the WalletHistoryModule and one
 * provider per dependency. get() pulls a value from each provider, passes them in order to the
 * module's createFactory, and checks that the result is not null. create and the constructor only
 * store their arguments.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out a ViewModelFactory built by the module from four dependencies.
 */
public final class WalletHistoryViewModelFactoryFactory implements Factory<ViewModelFactory> {
    private final WalletHistoryModule module;
    /**
     * Go by each provider's type, not its name. This one supplies the
     * ObservableTransformerProvider, and the next three supply the WalletService, the
     * SessionAnalyticsPresenter and the SessionStorage, in the order of createFactory's
     * parameters.
     */
    private final Provider<ObservableTransformerProvider> apiServiceProvider;
    private final Provider<WalletService> postRepositoryProvider;
    private final Provider<SessionAnalyticsPresenter> forumRepositoryProvider;
    private final Provider<SessionStorage> configServiceProvider;

    public WalletHistoryViewModelFactoryFactory(WalletHistoryModule module, Provider<ObservableTransformerProvider> apiServiceProvider, Provider<WalletService> postRepositoryProvider, Provider<SessionAnalyticsPresenter> forumRepositoryProvider, Provider<SessionStorage> configServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.postRepositoryProvider = postRepositoryProvider;
        this.forumRepositoryProvider = forumRepositoryProvider;
        this.configServiceProvider = configServiceProvider;
    }

    public static WalletHistoryViewModelFactoryFactory create(WalletHistoryModule module, Provider<ObservableTransformerProvider> apiServiceProvider, Provider<WalletService> postRepositoryProvider, Provider<SessionAnalyticsPresenter> forumRepositoryProvider, Provider<SessionStorage> configServiceProvider) {
        return new WalletHistoryViewModelFactoryFactory(module, apiServiceProvider, postRepositoryProvider, forumRepositoryProvider, configServiceProvider);
    }

    /**
     * Static, so a caller that already holds the four values can skip the providers. The values
     * reach createFactory in the same order, and it builds a new ViewModelFactory on every call.
     */
    public static ViewModelFactory provideThreadService(WalletHistoryModule instance, ObservableTransformerProvider apiService, WalletService postRepository, SessionAnalyticsPresenter forumRepository, SessionStorage configService) {
        // Preconditions.f wraps the module result; it is assumed to reject a null provision.
        return Preconditions.checkNotNullFromProvides(instance.createFactory(apiService, postRepository, forumRepository, configService));
    }

    @Override
    public ViewModelFactory get() {
        // Each call draws new instances from the providers, so scoping depends on those providers.
        return provideThreadService(module, apiServiceProvider.get(), postRepositoryProvider.get(), forumRepositoryProvider.get(), configServiceProvider.get());
    }
}
