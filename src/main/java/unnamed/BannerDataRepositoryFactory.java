/*
 * Dagger factory for BannerDataRepository. create wraps the two providers into a factory. get
 * reads each provider once, first then second, and hands the results to newInstance. newInstance
 * also lets callers build a repository directly from two sources they already have, without
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new BannerDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class BannerDataRepositoryFactory implements Factory<BannerDataRepository> {
    private final Provider<BannerDataSource> bannerDataSourceProvider;
    private final Provider<BannerDataSource> bannerDataSource2Provider;

    public BannerDataRepositoryFactory(Provider<BannerDataSource> bannerDataSourceProvider, Provider<BannerDataSource> bannerDataSource2Provider) {
        this.bannerDataSourceProvider = bannerDataSourceProvider;
        this.bannerDataSource2Provider = bannerDataSource2Provider;
    }

    public static BannerDataRepositoryFactory create(Provider<BannerDataSource> bannerDataSourceProvider, Provider<BannerDataSource> bannerDataSource2Provider) {
        return new BannerDataRepositoryFactory(bannerDataSourceProvider, bannerDataSource2Provider);
    }

    public static BannerDataRepository newInstance(BannerDataSource bannerDataSource, BannerDataSource bannerDataSource2) {
        return new BannerDataRepository(bannerDataSource, bannerDataSource2);
    }

    @Override
    public BannerDataRepository get() {
        // Nothing here checks that the two providers return different objects; if they give the
        // same instance, the repository holds it in both fields.
        return newInstance(bannerDataSourceProvider.get(), bannerDataSource2Provider.get());
    }
}
