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
    private final Provider<CloudCommunityDataStore> communityRepository2Provider;

    public ProvideCloudHistoryDataSourceFactory(PostSourceModule module, Provider<CloudCommunityDataStore> communityRepository2Provider) {
        this.module = module;
        this.communityRepository2Provider = communityRepository2Provider;
    }

    public static ProvideCloudHistoryDataSourceFactory create(PostSourceModule module, Provider<CloudCommunityDataStore> communityRepository2Provider) {
        return new ProvideCloudHistoryDataSourceFactory(module, communityRepository2Provider);
    }

    public static CommunityApi provideCloudHistoryDataSource(PostSourceModule module, CloudCommunityDataStore communityRepository2) {
        return Preconditions.checkNotNullFromProvides(module.provideCloudHistoryDataSource(communityRepository2));
    }

    @Override
    public CommunityApi get() {
        return provideCloudHistoryDataSource(module, communityRepository2Provider.get());
    }
}
