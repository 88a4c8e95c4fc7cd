package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GroupDataSource from
 * PostSourceModule.provideCloudGroupDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudGroupDataSourceFactory implements Factory<GroupDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudGroupDataSource> cloudGroupDataSourceProvider;

    public ProvideCloudGroupDataSourceFactory(PostSourceModule module, Provider<CloudGroupDataSource> cloudGroupDataSourceProvider) {
        this.module = module;
        this.cloudGroupDataSourceProvider = cloudGroupDataSourceProvider;
    }

    public static ProvideCloudGroupDataSourceFactory create(PostSourceModule module, Provider<CloudGroupDataSource> cloudGroupDataSourceProvider) {
        return new ProvideCloudGroupDataSourceFactory(module, cloudGroupDataSourceProvider);
    }

    public static GroupDataSource provideCloudGroupDataSource(PostSourceModule module, CloudGroupDataSource cloudGroupDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideCloudGroupDataSource(cloudGroupDataSource));
    }

    @Override
    public GroupDataSource get() {
        return provideCloudGroupDataSource(module, cloudGroupDataSourceProvider.get());
    }
}
