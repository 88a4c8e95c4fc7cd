package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UserRepository3 through the module's provideDiskBinding14 from a UserCacheDataSource.
 */
public final class RepositoryFactory4 implements Factory<UserRepository3> {
    private final PostSourceModule module;
    private final Provider<UserCacheDataSource> provider;

    public RepositoryFactory4(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        this.module = postSourceModule;
        this.provider = provider;
    }

    public static RepositoryFactory4 create(PostSourceModule postSourceModule, Provider<UserCacheDataSource> provider) {
        return new RepositoryFactory4(postSourceModule, provider);
    }

    public static UserRepository3 provideRepository(PostSourceModule postSourceModule, UserCacheDataSource userCacheDataSource) {
        return Preconditions.checkNotNullFromProvides(postSourceModule.provideDiskBinding14(userCacheDataSource));
    }

    @Override
    public UserRepository3 get() {
        // Asks the provider on every call, so this factory holds no data source of its own.
        return provideRepository(this.module, this.provider.get());
    }
}
