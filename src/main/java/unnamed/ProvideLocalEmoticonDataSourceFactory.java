/*
 * Supplies a ChannelDataSource from PostSourceModule.provideDiskChannelDataSource, passing it the
 * ChannelDiskDataSource resolved from the provider each time get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ChannelDataSource from
 * PostSourceModule.provideDiskChannelDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalEmoticonDataSourceFactory implements Factory<ChannelDataSource> {
    private final PostSourceModule module;
    /**
     * Only the Provider is held, so no ChannelDiskDataSource is obtained before the first get().
     */
    private final Provider<ChannelDiskDataSource> channelDiskDataSourceProvider;

    public ProvideLocalEmoticonDataSourceFactory(PostSourceModule module, Provider<ChannelDiskDataSource> channelDiskDataSourceProvider) {
        this.module = module;
        this.channelDiskDataSourceProvider = channelDiskDataSourceProvider;
    }

    public static ProvideLocalEmoticonDataSourceFactory create(PostSourceModule module, Provider<ChannelDiskDataSource> channelDiskDataSourceProvider) {
        return new ProvideLocalEmoticonDataSourceFactory(module, channelDiskDataSourceProvider);
    }

    /**
     * Static so it can run without a factory instance; the disk source is not checked, and a null
     * ChannelDataSource from the module throws NullPointerException via checkNotNullFromProvides.
     */
    public static ChannelDataSource provideDiskChannelDataSource(PostSourceModule module, ChannelDiskDataSource channelDiskDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideDiskChannelDataSource(channelDiskDataSource));
    }

    @Override
    public ChannelDataSource get() {
        return provideDiskChannelDataSource(module, channelDiskDataSourceProvider.get());
    }
}
