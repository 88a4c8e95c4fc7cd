/*
 * Adapts PostSourceModule.provideCloudHistoryDataSource into a Factory of CommunityApi, fed by a
 * CloudCommunityDataStore. get() obtains the data store from its provider, and the static helper
 * calls the module with it and null-checks the returned CommunityApi. No instance is kept between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommunityApi from PostSourceModule.provideCloudHistoryDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudHistoryDataSourceFactory implements Factory<CommunityApi> {
    private final PostSourceModule module;
    private final Provider<CloudCommunityDataStore> cloudCommunityDataStoreProvider;

    public ProvideCloudHistoryDataSourceFactory(PostSourceModule module, Provider<CloudCommunityDataStore> cloudCommunityDataStoreProvider) {
        this.module = module;
        this.cloudCommunityDataStoreProvider = cloudCommunityDataStoreProvider;
    }

    public static ProvideCloudHistoryDataSourceFactory create(PostSourceModule module, Provider<CloudCommunityDataStore> cloudCommunityDataStoreProvider) {
        return new ProvideCloudHistoryDataSourceFactory(module, cloudCommunityDataStoreProvider);
    }

    public static CommunityApi provideCloudHistoryDataSource(PostSourceModule module, CloudCommunityDataStore cloudCommunityDataStore) {
        // A null from the module causes checkNotNullFromProvides to throw NullPointerException
        // rather than inject null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudHistoryDataSource(cloudCommunityDataStore));
    }

    @Override
    public CommunityApi get() {
        // The CloudCommunityDataStore is resolved through the provider on each request.
        return provideCloudHistoryDataSource(module, cloudCommunityDataStoreProvider.get());
    }
}
