/*
 * Dagger factory for CreatorRepository that takes two CoinRepository providers: create wraps them
 * in a factory, newInstance builds the repository from two ready instances, and get feeds
 * newInstance one value from each provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CreatorRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class DraftDataRepositoryFactory implements Factory<CreatorRepository> {
    private final Provider<CoinRepository> coinRepositoryProvider;
    /**
     * Same type as the first provider, so only position tells them apart: it fills the second
     * CreatorRepository argument, and a swap of the two would still compile.
     */
    private final Provider<CoinRepository> coinRepository2Provider;

    public DraftDataRepositoryFactory(Provider<CoinRepository> coinRepositoryProvider, Provider<CoinRepository> coinRepository2Provider) {
        this.coinRepositoryProvider = coinRepositoryProvider;
        this.coinRepository2Provider = coinRepository2Provider;
    }

    public static DraftDataRepositoryFactory create(Provider<CoinRepository> coinRepositoryProvider, Provider<CoinRepository> coinRepository2Provider) {
        return new DraftDataRepositoryFactory(coinRepositoryProvider, coinRepository2Provider);
    }

    public static CreatorRepository newInstance(CoinRepository coinRepository, CoinRepository coinRepository2) {
        return new CreatorRepository(coinRepository, coinRepository2);
    }

    @Override
    public CreatorRepository get() {
        return newInstance(coinRepositoryProvider.get(), coinRepository2Provider.get());
    }
}
