/*
 * Exposes PostSourceModule.provideCloudTrendingDataSource as a Dagger Factory, so a
 * CloudTrendingDataSource reaches consumers typed as TrendingDataSource.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TrendingDataSource from
 * PostSourceModule.provideCloudTrendingDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudTrendingDataSourceFactory implements Factory<TrendingDataSource> {
    private final PostSourceModule module;
    /**
     * Its get() runs once per factory get(), before the module method, so the provider's scope
     * decides whether the source is shared.
     */
    private final Provider<CloudTrendingDataSource> cloudTrendingDataSourceProvider;

    public ProvideCloudTrendingDataSourceFactory(PostSourceModule module, Provider<CloudTrendingDataSource> cloudTrendingDataSourceProvider) {
        this.module = module;
        this.cloudTrendingDataSourceProvider = cloudTrendingDataSourceProvider;
    }

    public static ProvideCloudTrendingDataSourceFactory create(PostSourceModule module, Provider<CloudTrendingDataSource> cloudTrendingDataSourceProvider) {
        return new ProvideCloudTrendingDataSourceFactory(module, cloudTrendingDataSourceProvider);
    }

    /**
     * Callable without a factory instance; get() routes through here too, so the null check below
     * covers both paths.
     */
    public static TrendingDataSource provideCloudTrendingDataSource(PostSourceModule module, CloudTrendingDataSource cloudTrendingDataSource) {
        // A null from the module ends in NullPointerException rather than a null data source.
        return Preconditions.checkNotNullFromProvides(module.provideCloudTrendingDataSource(cloudTrendingDataSource));
    }

    @Override
    public TrendingDataSource get() {
        return provideCloudTrendingDataSource(module, cloudTrendingDataSourceProvider.get());
    }
}
