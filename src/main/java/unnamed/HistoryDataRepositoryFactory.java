/*
 * Builds a CommunityRepository from two CommunityApi instances, one from each provider, either
 * through get() or directly through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CommunityRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class HistoryDataRepositoryFactory implements Factory<CommunityRepository> {
    private final Provider<CommunityApi> communityApiProvider;
    private final Provider<CommunityApi> communityRestApiProvider;

    public HistoryDataRepositoryFactory(Provider<CommunityApi> communityApiProvider, Provider<CommunityApi> communityRestApiProvider) {
        this.communityApiProvider = communityApiProvider;
        this.communityRestApiProvider = communityRestApiProvider;
    }

    public static HistoryDataRepositoryFactory create(Provider<CommunityApi> communityApiProvider, Provider<CommunityApi> communityRestApiProvider) {
        return new HistoryDataRepositoryFactory(communityApiProvider, communityRestApiProvider);
    }

    public static CommunityRepository newInstance(CommunityApi communityApi, CommunityApi communityRestApi) {
        return new CommunityRepository(communityApi, communityRestApi);
    }

    @Override
    public CommunityRepository get() {
        // Both arguments have the type CommunityApi, so only their position tells them apart: the
        // first provider's value goes in as communityApi and the second's as communityRestApi.
        return newInstance(communityApiProvider.get(), communityRestApiProvider.get());
    }
}
