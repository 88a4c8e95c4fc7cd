/*
 * Turns a DiskCommunityDataStore into the CommunityApi binding by delegating to
 * PostSourceModule.provideLocalHistoryDataSource and checking the result for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommunityApi from PostSourceModule.provideLocalHistoryDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideLocalHistoryDataSourceFactory implements Factory<CommunityApi> {
    private final PostSourceModule module;
    /**
     * Looked up lazily: the constructor only stores this provider, so no store is obtained until
     * get() runs.
     */
    private final Provider<DiskCommunityDataStore> diskCommunityDataStoreProvider;

    public ProvideLocalHistoryDataSourceFactory(PostSourceModule module, Provider<DiskCommunityDataStore> diskCommunityDataStoreProvider) {
        this.module = module;
        this.diskCommunityDataStoreProvider = diskCommunityDataStoreProvider;
    }

    /**
     * Static creation path that stores the module and provider exactly as passed.
     */
    public static ProvideLocalHistoryDataSourceFactory create(PostSourceModule module, Provider<DiskCommunityDataStore> diskCommunityDataStoreProvider) {
        return new ProvideLocalHistoryDataSourceFactory(module, diskCommunityDataStoreProvider);
    }

    /**
     * Throws NullPointerException if the module method yields null, so the returned CommunityApi
     * is never null.
     */
    public static CommunityApi provideLocalHistoryDataSource(PostSourceModule module, DiskCommunityDataStore diskCommunityDataStore) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalHistoryDataSource(diskCommunityDataStore));
    }

    @Override
    public CommunityApi get() {
        // Each call asks the provider and the module again; whether the same instance comes back
        // depends on them, not on this class.
        return provideLocalHistoryDataSource(module, diskCommunityDataStoreProvider.get());
    }
}
