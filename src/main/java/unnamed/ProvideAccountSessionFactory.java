/*
 * Supplies a SessionService for injection. get() asks six providers for a value each, in the order
 * settings store, network client, account manager, cache manager, preferences and user repository.
 * It passes them to the static createSessionService, which calls the module and refuses a null
 * result. The module instance lasts as long as the factory, and no SessionService is kept between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SessionService from ObjectFactory.createSessionService, with
 * fresh values from its providers on each get().
 */
public final class ProvideAccountSessionFactory implements Factory<SessionService> {
    private final ObjectFactory module;
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ProvideAccountSessionFactory(ObjectFactory module, Provider<SettingsStore> settingsStoreProvider, Provider<NetworkClient> networkClientProvider, Provider<AccountManager> accountManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Preferences> preferencesProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
        this.networkClientProvider = networkClientProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Does the same as the constructor and takes the arguments in the same order.
     */
    public static ProvideAccountSessionFactory create(ObjectFactory module, Provider<SettingsStore> settingsStoreProvider, Provider<NetworkClient> networkClientProvider, Provider<AccountManager> accountManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Preferences> preferencesProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ProvideAccountSessionFactory(module, settingsStoreProvider, networkClientProvider, accountManagerProvider, cacheManagerProvider, preferencesProvider, userRepositoryProvider);
    }

    /**
     * Static, so code that already holds all six values can build the service without providers.
     * checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
     * never hands out null.
     */
    public static SessionService createSessionService(ObjectFactory module, SettingsStore settingsStore, NetworkClient networkClient, AccountManager accountManager, CacheManager cacheManager, Preferences preferences, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(module.createSessionService(settingsStore, networkClient, accountManager, cacheManager, preferences, userRepository));
    }

    @Override
    public SessionService get() {
        // Every provider's get runs on each call, so if a provider makes new objects, each
        // SessionService gets its own. The argument order matches the module method's parameters.
        return createSessionService(module, settingsStoreProvider.get(), networkClientProvider.get(), accountManagerProvider.get(), cacheManagerProvider.get(), preferencesProvider.get(), userRepositoryProvider.get());
    }
}
