/*
 * Adapts PostSourceModule.provideCloudTopUpDataSource to a Dagger Factory, turning a
 * CloudTopUpDataSource into the TopUpDataSource type that consumers ask for.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TopUpDataSource from
 * PostSourceModule.provideCloudTopUpDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudTopUpDataSourceFactory implements Factory<TopUpDataSource> {
    private final PostSourceModule module;
    /**
     * Read on each get(), so the instance passed to the module depends on this provider's own
     * scoping.
     */
    private final Provider<CloudTopUpDataSource> cloudTopUpDataSourceProvider;

    public ProvideCloudTopUpDataSourceFactory(PostSourceModule module, Provider<CloudTopUpDataSource> cloudTopUpDataSourceProvider) {
        this.module = module;
        this.cloudTopUpDataSourceProvider = cloudTopUpDataSourceProvider;
    }

    /**
     * Same as the constructor, which stores the arguments without checking them, so a null
     * provider fails only when get() runs.
     */
    public static ProvideCloudTopUpDataSourceFactory create(PostSourceModule module, Provider<CloudTopUpDataSource> cloudTopUpDataSourceProvider) {
        return new ProvideCloudTopUpDataSourceFactory(module, cloudTopUpDataSourceProvider);
    }

    public static TopUpDataSource provideCloudTopUpDataSource(PostSourceModule module, CloudTopUpDataSource cloudTopUpDataSource) {
        // Throws NullPointerException here if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudTopUpDataSource(cloudTopUpDataSource));
    }

    @Override
    public TopUpDataSource get() {
        return provideCloudTopUpDataSource(module, cloudTopUpDataSourceProvider.get());
    }
}
