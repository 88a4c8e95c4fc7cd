/*
 * Turns one PostSourceModule method into a Dagger Factory. get() reads a CloudBannerDataSource
 * from the injected provider and passes it to the static helper. The helper calls the module and
 * null-checks the result. Nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BannerDataSource from
 * PostSourceModule.provideCloudBannerDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudBannerDataSourceFactory implements Factory<BannerDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudBannerDataSource> cloudBannerDataSourceProvider;

    public ProvideCloudBannerDataSourceFactory(PostSourceModule module, Provider<CloudBannerDataSource> cloudBannerDataSourceProvider) {
        this.module = module;
        this.cloudBannerDataSourceProvider = cloudBannerDataSourceProvider;
    }

    public static ProvideCloudBannerDataSourceFactory create(PostSourceModule module, Provider<CloudBannerDataSource> cloudBannerDataSourceProvider) {
        return new ProvideCloudBannerDataSourceFactory(module, cloudBannerDataSourceProvider);
    }

    public static BannerDataSource provideCloudBannerDataSource(PostSourceModule module, CloudBannerDataSource cloudBannerDataSource) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null binding fails here rather than at the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideCloudBannerDataSource(cloudBannerDataSource));
    }

    @Override
    public BannerDataSource get() {
        // The provider is read on each call, not in the constructor, so the dependency is resolved
        // only when a BannerDataSource is requested.
        return provideCloudBannerDataSource(module, cloudBannerDataSourceProvider.get());
    }
}
