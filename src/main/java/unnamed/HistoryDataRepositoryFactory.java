package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CommunityRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class HistoryDataRepositoryFactory implements Factory<CommunityRepository> {
    private final Provider<CommunityApi> communityApiProvider;
    private final Provider<CommunityApi> communityApi2Provider;

    public HistoryDataRepositoryFactory(Provider<CommunityApi> communityApiProvider, Provider<CommunityApi> communityApi2Provider) {
        this.communityApiProvider = communityApiProvider;
        this.communityApi2Provider = communityApi2Provider;
    }

    public static HistoryDataRepositoryFactory create(Provider<CommunityApi> communityApiProvider, Provider<CommunityApi> communityApi2Provider) {
        return new HistoryDataRepositoryFactory(communityApiProvider, communityApi2Provider);
    }

    public static CommunityRepository newInstance(CommunityApi communityApi, CommunityApi communityApi2) {
        return new CommunityRepository(communityApi, communityApi2);
    }

    @Override
    public CommunityRepository get() {
        return newInstance(communityApiProvider.get(), communityApi2Provider.get());
    }
}
