package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CreatorRepositoryImpl from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudDraftDataSourceFactory implements Factory<CreatorRepositoryImpl> {
    private final Provider<CoinApi> creatorApiProvider;
    private final Provider<Proxifier> forumRepository2Provider;

    public CloudDraftDataSourceFactory(Provider<CoinApi> creatorApiProvider, Provider<Proxifier> forumRepository2Provider) {
        this.creatorApiProvider = creatorApiProvider;
        this.forumRepository2Provider = forumRepository2Provider;
    }

    public static CloudDraftDataSourceFactory create(Provider<CoinApi> creatorApiProvider, Provider<Proxifier> forumRepository2Provider) {
        return new CloudDraftDataSourceFactory(creatorApiProvider, forumRepository2Provider);
    }

    public static CreatorRepositoryImpl newInstance(CoinApi creatorApi, Proxifier forumRepository2) {
        return new CreatorRepositoryImpl(creatorApi, forumRepository2);
    }

    @Override
    public CreatorRepositoryImpl get() {
        return newInstance(creatorApiProvider.get(), forumRepository2Provider.get());
    }
}
