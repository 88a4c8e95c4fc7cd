package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudFollowDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudFollowDataSourceFactory implements Factory<CloudFollowDataSource> {
    private final Provider<FollowApi> followApiProvider;

    public CloudFollowDataSourceFactory(Provider<FollowApi> followApiProvider) {
        this.followApiProvider = followApiProvider;
    }

    public static CloudFollowDataSourceFactory create(Provider<FollowApi> followApiProvider) {
        return new CloudFollowDataSourceFactory(followApiProvider);
    }

    public static CloudFollowDataSource newInstance(FollowApi followApi) {
        return new CloudFollowDataSource(followApi);
    }

    @Override
    public CloudFollowDataSource get() {
        return newInstance(followApiProvider.get());
    }
}
