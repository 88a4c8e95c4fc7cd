package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CloudDataSource2 from
 * PostSourceModule.provideLocalForumDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalForumDataSourceFactory implements Factory<CloudDataSource2> {
    private final PostSourceModule module;
    private final Provider<DiskForumRepository> diskForumRepositoryProvider;

    public ProvideLocalForumDataSourceFactory(PostSourceModule module, Provider<DiskForumRepository> diskForumRepositoryProvider) {
        this.module = module;
        this.diskForumRepositoryProvider = diskForumRepositoryProvider;
    }

    public static ProvideLocalForumDataSourceFactory create(PostSourceModule module, Provider<DiskForumRepository> diskForumRepositoryProvider) {
        return new ProvideLocalForumDataSourceFactory(module, diskForumRepositoryProvider);
    }

    public static CloudDataSource2 provideLocalForumDataSource(PostSourceModule module, DiskForumRepository diskForumRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalForumDataSource(diskForumRepository));
    }

    @Override
    public CloudDataSource2 get() {
        return provideLocalForumDataSource(module, diskForumRepositoryProvider.get());
    }
}
