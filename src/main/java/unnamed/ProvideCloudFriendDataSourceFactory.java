/*
 * Wraps PostSourceModule.provideCloudFriendDataSource as a Dagger Factory. get() draws a
 * CloudFriendDataSource from its provider, and the static helper hands it to the module and checks
 * the returned FriendDataSource for null. Since nothing is stored, every get() runs the module
 * method afresh.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FriendDataSource from
 * PostSourceModule.provideCloudFriendDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudFriendDataSourceFactory implements Factory<FriendDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudFriendDataSource> cloudFriendDataSourceProvider;

    public ProvideCloudFriendDataSourceFactory(PostSourceModule module, Provider<CloudFriendDataSource> cloudFriendDataSourceProvider) {
        this.module = module;
        this.cloudFriendDataSourceProvider = cloudFriendDataSourceProvider;
    }

    public static ProvideCloudFriendDataSourceFactory create(PostSourceModule module, Provider<CloudFriendDataSource> cloudFriendDataSourceProvider) {
        return new ProvideCloudFriendDataSourceFactory(module, cloudFriendDataSourceProvider);
    }

    public static FriendDataSource provideCloudFriendDataSource(PostSourceModule module, CloudFriendDataSource cloudFriendDataSource) {
        // A null result from the module makes checkNotNullFromProvides throw NullPointerException
        // at this point.
        return Preconditions.checkNotNullFromProvides(module.provideCloudFriendDataSource(cloudFriendDataSource));
    }

    @Override
    public FriendDataSource get() {
        // The dependency is obtained from the provider per call, not captured at construction.
        return provideCloudFriendDataSource(module, cloudFriendDataSourceProvider.get());
    }
}
