/*
 * Supplies a CoinRepository from PostSourceModule.provideLocalDraftDataSource, built from the
 * CachedSettingsRepository that the provider returns at request time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CoinRepository from PostSourceModule.provideLocalDraftDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideLocalDraftDataSourceFactory implements Factory<CoinRepository> {
    private final PostSourceModule module;
    /**
     * Held as a Provider so the CachedSettingsRepository is only obtained when get() runs.
     */
    private final Provider<CachedSettingsRepository> cachedSettingsRepositoryProvider;

    public ProvideLocalDraftDataSourceFactory(PostSourceModule module, Provider<CachedSettingsRepository> cachedSettingsRepositoryProvider) {
        this.module = module;
        this.cachedSettingsRepositoryProvider = cachedSettingsRepositoryProvider;
    }

    public static ProvideLocalDraftDataSourceFactory create(PostSourceModule module, Provider<CachedSettingsRepository> cachedSettingsRepositoryProvider) {
        return new ProvideLocalDraftDataSourceFactory(module, cachedSettingsRepositoryProvider);
    }

    /**
     * Callable without a factory instance; the CachedSettingsRepository is passed unchecked, and a
     * null CoinRepository from the module throws NullPointerException.
     */
    public static CoinRepository provideLocalDraftDataSource(PostSourceModule module, CachedSettingsRepository cachedSettingsRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalDraftDataSource(cachedSettingsRepository));
    }

    @Override
    public CoinRepository get() {
        // The module is invoked again per call, so reuse of one CoinRepository depends on the
        // module and the provider's scope.
        return provideLocalDraftDataSource(module, cachedSettingsRepositoryProvider.get());
    }
}
