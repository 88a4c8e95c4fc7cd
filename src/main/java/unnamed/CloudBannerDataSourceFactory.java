package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudBannerDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudBannerDataSourceFactory implements Factory<CloudBannerDataSource> {
    private final Provider<BannerApi> bannerApiProvider;

    public CloudBannerDataSourceFactory(Provider<BannerApi> bannerApiProvider) {
        this.bannerApiProvider = bannerApiProvider;
    }

    public static CloudBannerDataSourceFactory create(Provider<BannerApi> bannerApiProvider) {
        return new CloudBannerDataSourceFactory(bannerApiProvider);
    }

    public static CloudBannerDataSource newInstance(BannerApi bannerApi) {
        return new CloudBannerDataSource(bannerApi);
    }

    @Override
    public CloudBannerDataSource get() {
        return newInstance(bannerApiProvider.get());
    }
}
