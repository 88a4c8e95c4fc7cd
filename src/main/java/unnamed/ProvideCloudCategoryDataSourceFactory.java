/*
 * Bridges PostSourceModule.provideCloudCategoryDataSource into Dagger's Factory. On get(), a
 * CloudCategoryDataSource comes from the provider and goes to the static helper. The helper calls
 * the module and null-checks the returned CategoryDataSource. No instance is stored, so repeated
 * get() calls reach the module each time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CategoryDataSource from
 * PostSourceModule.provideCloudCategoryDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudCategoryDataSourceFactory implements Factory<CategoryDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudCategoryDataSource> cloudCategoryDataSourceProvider;

    public ProvideCloudCategoryDataSourceFactory(PostSourceModule module, Provider<CloudCategoryDataSource> cloudCategoryDataSourceProvider) {
        this.module = module;
        this.cloudCategoryDataSourceProvider = cloudCategoryDataSourceProvider;
    }

    public static ProvideCloudCategoryDataSourceFactory create(PostSourceModule module, Provider<CloudCategoryDataSource> cloudCategoryDataSourceProvider) {
        return new ProvideCloudCategoryDataSourceFactory(module, cloudCategoryDataSourceProvider);
    }

    public static CategoryDataSource provideCloudCategoryDataSource(PostSourceModule module, CloudCategoryDataSource cloudCategoryDataSource) {
        // A null from the module method triggers a NullPointerException from
        // checkNotNullFromProvides, so a broken binding fails at this call.
        return Preconditions.checkNotNullFromProvides(module.provideCloudCategoryDataSource(cloudCategoryDataSource));
    }

    @Override
    public CategoryDataSource get() {
        // The provider is consulted per call, so the factory holds no CloudCategoryDataSource of
        // its own.
        return provideCloudCategoryDataSource(module, cloudCategoryDataSourceProvider.get());
    }
}
