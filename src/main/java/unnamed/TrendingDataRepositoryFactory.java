/*
 * Dagger factory for TrendingDataRepository: get() takes a TrendingDataSource from its provider
 * and passes it to the repository's constructor through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new TrendingDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class TrendingDataRepositoryFactory implements Factory<TrendingDataRepository> {
    private final Provider<TrendingDataSource> trendingDataSourceProvider;

    public TrendingDataRepositoryFactory(Provider<TrendingDataSource> trendingDataSourceProvider) {
        this.trendingDataSourceProvider = trendingDataSourceProvider;
    }

    /**
     * Same as the constructor. The provider is only stored here and is not read until get() is
     * called.
     */
    public static TrendingDataRepositoryFactory create(Provider<TrendingDataSource> trendingDataSourceProvider) {
        return new TrendingDataRepositoryFactory(trendingDataSourceProvider);
    }

    /**
     * Builds the repository from a data source that is already at hand, without going through any
     * provider.
     */
    public static TrendingDataRepository newInstance(TrendingDataSource trendingDataSource) {
        return new TrendingDataRepository(trendingDataSource);
    }

    @Override
    public TrendingDataRepository get() {
        return newInstance(trendingDataSourceProvider.get());
    }
}
