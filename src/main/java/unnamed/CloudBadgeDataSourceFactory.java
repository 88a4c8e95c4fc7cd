package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudBadgeDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudBadgeDataSourceFactory implements Factory<CloudBadgeDataSource> {
    private final Provider<BadgeApi> badgeApiProvider;

    public CloudBadgeDataSourceFactory(Provider<BadgeApi> badgeApiProvider) {
        this.badgeApiProvider = badgeApiProvider;
    }

    public static CloudBadgeDataSourceFactory create(Provider<BadgeApi> badgeApiProvider) {
        return new CloudBadgeDataSourceFactory(badgeApiProvider);
    }

    public static CloudBadgeDataSource newInstance(BadgeApi badgeApi) {
        return new CloudBadgeDataSource(badgeApi);
    }

    @Override
    public CloudBadgeDataSource get() {
        return newInstance(badgeApiProvider.get());
    }
}
