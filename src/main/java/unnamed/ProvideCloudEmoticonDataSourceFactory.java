/*
 * Turns PostSourceModule.provideCloudChannelDataSource into a Factory of ChannelDataSource built
 * from a CloudChannelRepository. get() pulls the repository from its provider, and the static
 * helper calls the module and null-checks what it returns. No value is kept, so the module runs on
 * every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ChannelDataSource from
 * PostSourceModule.provideCloudChannelDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudEmoticonDataSourceFactory implements Factory<ChannelDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudChannelRepository> cloudChannelRepositoryProvider;

    public ProvideCloudEmoticonDataSourceFactory(PostSourceModule module, Provider<CloudChannelRepository> cloudChannelRepositoryProvider) {
        this.module = module;
        this.cloudChannelRepositoryProvider = cloudChannelRepositoryProvider;
    }

    public static ProvideCloudEmoticonDataSourceFactory create(PostSourceModule module, Provider<CloudChannelRepository> cloudChannelRepositoryProvider) {
        return new ProvideCloudEmoticonDataSourceFactory(module, cloudChannelRepositoryProvider);
    }

    public static ChannelDataSource provideCloudChannelDataSource(PostSourceModule module, CloudChannelRepository cloudChannelRepository) {
        // A null from the module method makes checkNotNullFromProvides throw NullPointerException
        // here instead of injecting null.
        return Preconditions.checkNotNullFromProvides(module.provideCloudChannelDataSource(cloudChannelRepository));
    }

    @Override
    public ChannelDataSource get() {
        // The CloudChannelRepository is taken from the provider at request time, not at
        // construction.
        return provideCloudChannelDataSource(module, cloudChannelRepositoryProvider.get());
    }
}
