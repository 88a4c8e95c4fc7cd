package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudTrendingDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudTrendingDataSourceFactory implements Factory<CloudTrendingDataSource> {
    private final Provider<TrendingApi> trendingApiProvider;

    public CloudTrendingDataSourceFactory(Provider<TrendingApi> trendingApiProvider) {
        this.trendingApiProvider = trendingApiProvider;
    }

    public static CloudTrendingDataSourceFactory create(Provider<TrendingApi> trendingApiProvider) {
        return new CloudTrendingDataSourceFactory(trendingApiProvider);
    }

    public static CloudTrendingDataSource newInstance(TrendingApi trendingApi) {
        return new CloudTrendingDataSource(trendingApi);
    }

    @Override
    public CloudTrendingDataSource get() {
        return newInstance(trendingApiProvider.get());
    }
}
