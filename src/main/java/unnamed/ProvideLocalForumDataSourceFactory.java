/*
 * Binds GeneralDataStore for injection by running the module's provideLocalForumDataSource on a
 * DiskForumRepository drawn from its provider, then rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GeneralDataStore from
 * PostSourceModule.provideLocalForumDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalForumDataSourceFactory implements Factory<GeneralDataStore> {
    /**
     * Module instance held for the factory's lifetime; every get() delegates to it.
     */
    private final PostSourceModule module;
    /**
     * Consulted once per get() and not at construction, so no repository is obtained until a
     * GeneralDataStore is requested.
     */
    private final Provider<DiskForumRepository> diskForumRepositoryProvider;

    public ProvideLocalForumDataSourceFactory(PostSourceModule module, Provider<DiskForumRepository> diskForumRepositoryProvider) {
        this.module = module;
        this.diskForumRepositoryProvider = diskForumRepositoryProvider;
    }

    /**
     * Equivalent to the constructor; both arguments are stored exactly as passed.
     */
    public static ProvideLocalForumDataSourceFactory create(PostSourceModule module, Provider<DiskForumRepository> diskForumRepositoryProvider) {
        return new ProvideLocalForumDataSourceFactory(module, diskForumRepositoryProvider);
    }

    public static GeneralDataStore provideLocalForumDataSource(PostSourceModule module, DiskForumRepository diskForumRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands back null.
        return Preconditions.checkNotNullFromProvides(module.provideLocalForumDataSource(diskForumRepository));
    }

    @Override
    public GeneralDataStore get() {
        // No caching: two calls make two provider lookups and two module calls.
        return provideLocalForumDataSource(module, diskForumRepositoryProvider.get());
    }
}
