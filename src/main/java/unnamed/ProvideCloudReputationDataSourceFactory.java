/*
 * Bridges PostSourceModule.provideCloudReputationDataSource into a Dagger Factory. get() obtains a
 * CloudReputationDataSource from the injected provider and passes it with the module to the static
 * helper. The helper calls the module and rejects a null ReputationDataSource. No result is kept,
 * so each get() repeats the module call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ReputationDataSource from
 * PostSourceModule.provideCloudReputationDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudReputationDataSourceFactory implements Factory<ReputationDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudReputationDataSource> cloudReputationDataSourceProvider;

    public ProvideCloudReputationDataSourceFactory(PostSourceModule module, Provider<CloudReputationDataSource> cloudReputationDataSourceProvider) {
        this.module = module;
        this.cloudReputationDataSourceProvider = cloudReputationDataSourceProvider;
    }

    public static ProvideCloudReputationDataSourceFactory create(PostSourceModule module, Provider<CloudReputationDataSource> cloudReputationDataSourceProvider) {
        return new ProvideCloudReputationDataSourceFactory(module, cloudReputationDataSourceProvider);
    }

    public static ReputationDataSource provideCloudReputationDataSource(PostSourceModule module, CloudReputationDataSource cloudReputationDataSource) {
        // checkNotNullFromProvides throws NullPointerException when the module method yields null,
        // so a broken binding fails here.
        return Preconditions.checkNotNullFromProvides(module.provideCloudReputationDataSource(cloudReputationDataSource));
    }

    @Override
    public ReputationDataSource get() {
        // The CloudReputationDataSource is pulled from the provider at call time, so the factory
        // keeps no instance of it.
        return provideCloudReputationDataSource(module, cloudReputationDataSourceProvider.get());
    }
}
