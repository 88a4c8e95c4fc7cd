/*
 * Exposes PostSourceModule.provideCloudMediaDataSource as a Dagger Factory. get() pulls a
 * CloudMediaDataSource from its provider, and the static helper passes it to the module and
 * null-checks the returned MediaDataSource. Nothing is cached, so every get() invokes the module
 * again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MediaDataSource from
 * PostSourceModule.provideCloudMediaDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudMediaDataSourceFactory implements Factory<MediaDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudMediaDataSource> cloudMediaDataSourceProvider;

    public ProvideCloudMediaDataSourceFactory(PostSourceModule module, Provider<CloudMediaDataSource> cloudMediaDataSourceProvider) {
        this.module = module;
        this.cloudMediaDataSourceProvider = cloudMediaDataSourceProvider;
    }

    public static ProvideCloudMediaDataSourceFactory create(PostSourceModule module, Provider<CloudMediaDataSource> cloudMediaDataSourceProvider) {
        return new ProvideCloudMediaDataSourceFactory(module, cloudMediaDataSourceProvider);
    }

    public static MediaDataSource provideCloudMediaDataSource(PostSourceModule module, CloudMediaDataSource cloudMediaDataSource) {
        // checkNotNullFromProvides throws NullPointerException when the module method yields null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudMediaDataSource(cloudMediaDataSource));
    }

    @Override
    public MediaDataSource get() {
        // The provider is consulted per call, so the CloudMediaDataSource is resolved only on
        // demand.
        return provideCloudMediaDataSource(module, cloudMediaDataSourceProvider.get());
    }
}
