/*
 * Dagger factory that produces CreatorRepositoryImpl from a CoinApi and a Proxifier. The graph
 * either calls create with two providers and then get, or passes values it already holds to
 * newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CreatorRepositoryImpl from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudDraftDataSourceFactory implements Factory<CreatorRepositoryImpl> {
    private final Provider<CoinApi> creatorApiProvider;
    private final Provider<Proxifier> proxifierProvider;

    public CloudDraftDataSourceFactory(Provider<CoinApi> creatorApiProvider, Provider<Proxifier> proxifierProvider) {
        this.creatorApiProvider = creatorApiProvider;
        this.proxifierProvider = proxifierProvider;
    }

    public static CloudDraftDataSourceFactory create(Provider<CoinApi> creatorApiProvider, Provider<Proxifier> proxifierProvider) {
        return new CloudDraftDataSourceFactory(creatorApiProvider, proxifierProvider);
    }

    /**
     * Static path for callers that already hold both values; the arguments go to the
     * CreatorRepositoryImpl constructor in the same order, creatorApi first.
     */
    public static CreatorRepositoryImpl newInstance(CoinApi creatorApi, Proxifier proxifier) {
        return new CreatorRepositoryImpl(creatorApi, proxifier);
    }

    @Override
    public CreatorRepositoryImpl get() {
        // Java evaluates arguments left to right, so each get() reads creatorApiProvider before
        // proxifierProvider.
        return newInstance(creatorApiProvider.get(), proxifierProvider.get());
    }
}
