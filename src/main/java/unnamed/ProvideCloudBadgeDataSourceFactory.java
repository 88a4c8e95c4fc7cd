/*
 * Serves the BadgeDataSource type with whatever PostSourceModule.provideCloudBadgeDataSource
 * returns for the CloudBadgeDataSource taken from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BadgeDataSource from
 * PostSourceModule.provideCloudBadgeDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudBadgeDataSourceFactory implements Factory<BadgeDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudBadgeDataSource> cloudBadgeDataSourceProvider;

    public ProvideCloudBadgeDataSourceFactory(PostSourceModule module, Provider<CloudBadgeDataSource> cloudBadgeDataSourceProvider) {
        this.module = module;
        this.cloudBadgeDataSourceProvider = cloudBadgeDataSourceProvider;
    }

    public static ProvideCloudBadgeDataSourceFactory create(PostSourceModule module, Provider<CloudBadgeDataSource> cloudBadgeDataSourceProvider) {
        return new ProvideCloudBadgeDataSourceFactory(module, cloudBadgeDataSourceProvider);
    }

    /**
     * Static, so a caller that already holds a CloudBadgeDataSource can get the BadgeDataSource
     * without a provider. checkNotNullFromProvides throws a NullPointerException if the module
     * returns null.
     */
    public static BadgeDataSource provideCloudBadgeDataSource(PostSourceModule module, CloudBadgeDataSource cloudBadgeDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideCloudBadgeDataSource(cloudBadgeDataSource));
    }

    @Override
    public BadgeDataSource get() {
        // The cloud source is fetched from the provider on every call. Whether repeated calls see
        // the same instance depends on that provider, since this class stores none.
        return provideCloudBadgeDataSource(module, cloudBadgeDataSourceProvider.get());
    }
}
