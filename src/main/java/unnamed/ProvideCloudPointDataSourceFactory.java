/*
 * Wraps PostSourceModule.provideCloudPointDataSource as a Factory. get() fetches a
 * CloudPointDataSource from its provider, and the static helper calls the module with it and
 * null-checks the returned PointDataSource. No result is stored, so each get() goes through the
 * module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PointDataSource from
 * PostSourceModule.provideCloudPointDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudPointDataSourceFactory implements Factory<PointDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudPointDataSource> cloudPointDataSourceProvider;

    public ProvideCloudPointDataSourceFactory(PostSourceModule module, Provider<CloudPointDataSource> cloudPointDataSourceProvider) {
        this.module = module;
        this.cloudPointDataSourceProvider = cloudPointDataSourceProvider;
    }

    public static ProvideCloudPointDataSourceFactory create(PostSourceModule module, Provider<CloudPointDataSource> cloudPointDataSourceProvider) {
        return new ProvideCloudPointDataSourceFactory(module, cloudPointDataSourceProvider);
    }

    public static PointDataSource provideCloudPointDataSource(PostSourceModule module, CloudPointDataSource cloudPointDataSource) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // call.
        return Preconditions.checkNotNullFromProvides(module.provideCloudPointDataSource(cloudPointDataSource));
    }

    @Override
    public PointDataSource get() {
        // The provider is read per call, so the factory holds no resolved CloudPointDataSource.
        return provideCloudPointDataSource(module, cloudPointDataSourceProvider.get());
    }
}
