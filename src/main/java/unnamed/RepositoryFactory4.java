package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserDataStore through the module's provideDiskUserDataSource from a UserCacheDataSource.
 */
public final class RepositoryFactory4 implements Factory<UserDataStore> {
    private final PostSourceModule module;
    private final Provider<UserCacheDataSource> provider;

    public RepositoryFactory4(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        this.module = postSourceModule;
        this.provider = provider;
    }

    public static RepositoryFactory4 create(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        return new RepositoryFactory4(postSourceModule, provider);
    }

    public static UserDataStore provideRepository(PostSourceModule postSourceModule, UserCacheDataSource userCacheDataSource) {
        return Preconditions.checkNotNullFromProvides(postSourceModule.provideDiskUserDataSource(userCacheDataSource));
    }

    @Override
    public UserDataStore get() {
        // Asks the provider on every call, so this factory holds no data source of its own.
        return provideRepository(this.module, this.provider.get());
    }
}
