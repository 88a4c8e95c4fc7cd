/*
 * Dagger factory that produces a SessionService from SessionModule and six injected dependencies.
 * get resolves every provider on each call and hands the values to provideViewModelFactory. That
 * method forwards them to provideSessionService and throws if the module returns null. The class
 * keeps no built instance, so each get calls the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<SessionService> {
    private final SessionModule module;

    private final Provider<SettingsStore> repositoryProvider;

    private final Provider<NetworkClient> settingsProvider;

    private final Provider<AccountManager> userProvider;

    private final Provider<CacheManager> localCacheProvider;

    private final Provider<Preferences> networkProvider;

    private final Provider<UserRepository> analyticsProvider;

    /**
     * Arguments are matched by position, so their order must stay aligned with create and
     * provideViewModelFactory. Providers are stored without null checks, so a null provider fails
     * only when get uses it.
     */
    public ViewModelFactoryProvider(
            SessionModule module,
            Provider<SettingsStore> repositoryProvider,
            Provider<NetworkClient> settingsProvider,
            Provider<AccountManager> userProvider,
            Provider<CacheManager> localCacheProvider,
            Provider<Preferences> networkProvider,
            Provider<UserRepository> analyticsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.localCacheProvider = localCacheProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SessionService get() {
        // Every provider is queried in declaration order on each get, so providers that build new
        // objects give each SessionService fresh dependencies.
        return provideViewModelFactory(
                module,
                repositoryProvider.get(),
                settingsProvider.get(),
                userProvider.get(),
                localCacheProvider.get(),
                networkProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Static entry point for generated code; it only wraps the providers and resolves none of
     * them.
     */
    public static ViewModelFactoryProvider create(
            SessionModule module,
            Provider<SettingsStore> repositoryProvider,
            Provider<NetworkClient> settingsProvider,
            Provider<AccountManager> userProvider,
            Provider<CacheManager> localCacheProvider,
            Provider<Preferences> networkProvider,
            Provider<UserRepository> analyticsProvider) {
        return new ViewModelFactoryProvider(
                module,
                repositoryProvider,
                settingsProvider,
                userProvider,
                localCacheProvider,
                networkProvider,
                analyticsProvider);
    }

    public static SessionService provideViewModelFactory(
            SessionModule instance,
            SettingsStore repositoryProvider,
            NetworkClient settingsProvider,
            AccountManager userProvider,
            CacheManager localCacheProvider,
            Preferences networkProvider,
            UserRepository analyticsProvider) {
        // Preconditions.checkNotNullFromProvides turns a null module result into an exception
        // here, so null never reaches injection sites.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionService(repositoryProvider, settingsProvider, userProvider, localCacheProvider, networkProvider, analyticsProvider));
    }
}
