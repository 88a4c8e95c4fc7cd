package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudTopUpDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudTopUpDataSourceFactory implements Factory<CloudTopUpDataSource> {
    private final Provider<TopUpApi> topUpApiProvider;

    public CloudTopUpDataSourceFactory(Provider<TopUpApi> topUpApiProvider) {
        this.topUpApiProvider = topUpApiProvider;
    }

    public static CloudTopUpDataSourceFactory create(Provider<TopUpApi> topUpApiProvider) {
        return new CloudTopUpDataSourceFactory(topUpApiProvider);
    }

    public static CloudTopUpDataSource newInstance(TopUpApi topUpApi) {
        return new CloudTopUpDataSource(topUpApi);
    }

    @Override
    public CloudTopUpDataSource get() {
        return newInstance(topUpApiProvider.get());
    }
}
