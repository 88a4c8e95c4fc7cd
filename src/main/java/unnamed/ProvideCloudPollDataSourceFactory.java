/*
 * Turns PostSourceModule.provideCloudPollDataSource into a Dagger Factory. get() takes a
 * CloudPollDataSource from its provider, and the static helper passes it to the module and
 * null-checks the PollDataSource that comes back. Nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PollDataSource from PostSourceModule.provideCloudPollDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudPollDataSourceFactory implements Factory<PollDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudPollDataSource> cloudPollDataSourceProvider;

    public ProvideCloudPollDataSourceFactory(PostSourceModule module, Provider<CloudPollDataSource> cloudPollDataSourceProvider) {
        this.module = module;
        this.cloudPollDataSourceProvider = cloudPollDataSourceProvider;
    }

    public static ProvideCloudPollDataSourceFactory create(PostSourceModule module, Provider<CloudPollDataSource> cloudPollDataSourceProvider) {
        return new ProvideCloudPollDataSourceFactory(module, cloudPollDataSourceProvider);
    }

    public static PollDataSource provideCloudPollDataSource(PostSourceModule module, CloudPollDataSource cloudPollDataSource) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCloudPollDataSource(cloudPollDataSource));
    }

    @Override
    public PollDataSource get() {
        // The CloudPollDataSource is resolved through the provider each time a PollDataSource is
        // requested.
        return provideCloudPollDataSource(module, cloudPollDataSourceProvider.get());
    }
}
