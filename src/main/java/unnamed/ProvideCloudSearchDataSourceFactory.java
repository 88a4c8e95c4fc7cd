/*
 * Wraps PostSourceModule.provideCloudSearchDataSource as a Factory. get() reads a
 * CloudSearchDataSource from its provider, and the static helper hands it to the module and
 * null-checks the returned SearchDataSource. The factory caches nothing, so every get() invokes
 * the module method again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SearchDataSource from
 * PostSourceModule.provideCloudSearchDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudSearchDataSourceFactory implements Factory<SearchDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudSearchDataSource> cloudSearchDataSourceProvider;

    public ProvideCloudSearchDataSourceFactory(PostSourceModule module, Provider<CloudSearchDataSource> cloudSearchDataSourceProvider) {
        this.module = module;
        this.cloudSearchDataSourceProvider = cloudSearchDataSourceProvider;
    }

    public static ProvideCloudSearchDataSourceFactory create(PostSourceModule module, Provider<CloudSearchDataSource> cloudSearchDataSourceProvider) {
        return new ProvideCloudSearchDataSourceFactory(module, cloudSearchDataSourceProvider);
    }

    public static SearchDataSource provideCloudSearchDataSource(PostSourceModule module, CloudSearchDataSource cloudSearchDataSource) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of passing null to the caller.
        return Preconditions.checkNotNullFromProvides(module.provideCloudSearchDataSource(cloudSearchDataSource));
    }

    @Override
    public SearchDataSource get() {
        // The provider is read per call, deferring resolution of the CloudSearchDataSource until
        // it is needed.
        return provideCloudSearchDataSource(module, cloudSearchDataSourceProvider.get());
    }
}
