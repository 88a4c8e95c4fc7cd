/*
 * Exposes PostSourceModule.provideCloudFollowDataSource through the Factory interface. get() takes
 * a CloudFollowDataSource from the provider, and the static helper passes it to the module and
 * null-checks the returned FollowDataSource. The factory holds only the module and provider, so
 * results are rebuilt on every request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FollowDataSource from
 * PostSourceModule.provideCloudFollowDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudFollowDataSourceFactory implements Factory<FollowDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudFollowDataSource> cloudFollowDataSourceProvider;

    public ProvideCloudFollowDataSourceFactory(PostSourceModule module, Provider<CloudFollowDataSource> cloudFollowDataSourceProvider) {
        this.module = module;
        this.cloudFollowDataSourceProvider = cloudFollowDataSourceProvider;
    }

    public static ProvideCloudFollowDataSourceFactory create(PostSourceModule module, Provider<CloudFollowDataSource> cloudFollowDataSourceProvider) {
        return new ProvideCloudFollowDataSourceFactory(module, cloudFollowDataSourceProvider);
    }

    public static FollowDataSource provideCloudFollowDataSource(PostSourceModule module, CloudFollowDataSource cloudFollowDataSource) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
        // null binding is caught at this call.
        return Preconditions.checkNotNullFromProvides(module.provideCloudFollowDataSource(cloudFollowDataSource));
    }

    @Override
    public FollowDataSource get() {
        // The provider is read on each call rather than stored as a resolved value.
        return provideCloudFollowDataSource(module, cloudFollowDataSourceProvider.get());
    }
}
