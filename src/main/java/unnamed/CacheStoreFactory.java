package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds a CacheManager from ApplicationModule and a SettingsStore fetched fresh from the
 * provider on each get().
 */
public final class CacheStoreFactory implements Factory<CacheManager> {
    private final ApplicationModule module;
    private final Provider<SettingsStore> provider;

    public CacheStoreFactory(ApplicationModule module, Provider<SettingsStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CacheStoreFactory create(ApplicationModule module, Provider<SettingsStore> provider) {
        return new CacheStoreFactory(module, provider);
    }

    public static CacheManager provideService(ApplicationModule module, SettingsStore settingsStore) {
        // The module's session repository result goes through Preconditions.checkNotNullFromProvides before it is returned as the
        // CacheManager.
        return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(settingsStore));
    }

    @Override
    public CacheManager get() {
        return provideService(this.module, this.provider.get());
    }
}
