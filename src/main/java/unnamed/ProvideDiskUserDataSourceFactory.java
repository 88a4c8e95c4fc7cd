/*
 * Dagger factory for a UserDataStore. Each get call pulls a UserCacheDataSource from the provider
 * and hands it, with the module, to the static provideRepository. The static create and
 * provideRepository let callers build the factory or the store without going through an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserDataStore through the module's provideDiskUserDataSource from a UserCacheDataSource.
 */
public final class ProvideDiskUserDataSourceFactory implements Factory<UserDataStore> {
    private final PostSourceModule module;
    private final Provider<UserCacheDataSource> provider;

    public ProvideDiskUserDataSourceFactory(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        this.module = postSourceModule;
        this.provider = provider;
    }

    public static ProvideDiskUserDataSourceFactory create(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        return new ProvideDiskUserDataSourceFactory(postSourceModule, provider);
    }

    public static UserDataStore provideRepository(PostSourceModule postSourceModule, UserCacheDataSource userCacheDataSource) {
        // checkNotNullFromProvides throws if the module method returns null, so this method never
        // yields null.
        return Preconditions.checkNotNullFromProvides(postSourceModule.provideDiskUserDataSource(userCacheDataSource));
    }

    @Override
    public UserDataStore get() {
        // Nothing is cached: every call asks the provider again and has the module build a new
        // store.
        return provideRepository(this.module, this.provider.get());
    }
}
