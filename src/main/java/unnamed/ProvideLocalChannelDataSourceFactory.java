/*
 * Supplies a ChannelDataStore from PostSourceModule.provideLocalChannelDataSource, passing in the
 * LocalChannelDataSource that the provider returns when get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ChannelDataStore from
 * PostSourceModule.provideLocalChannelDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalChannelDataSourceFactory implements Factory<ChannelDataStore> {
    private final PostSourceModule module;
    private final Provider<LocalChannelDataSource> localChannelDataSourceProvider;

    public ProvideLocalChannelDataSourceFactory(PostSourceModule module, Provider<LocalChannelDataSource> localChannelDataSourceProvider) {
        this.module = module;
        this.localChannelDataSourceProvider = localChannelDataSourceProvider;
    }

    public static ProvideLocalChannelDataSourceFactory create(PostSourceModule module, Provider<LocalChannelDataSource> localChannelDataSourceProvider) {
        return new ProvideLocalChannelDataSourceFactory(module, localChannelDataSourceProvider);
    }

    /**
     * Static so provision works without a factory object; the LocalChannelDataSource goes through
     * unchecked, and a null ChannelDataStore throws NullPointerException rather than being
     * injected.
     */
    public static ChannelDataStore provideLocalChannelDataSource(PostSourceModule module, LocalChannelDataSource localChannelDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalChannelDataSource(localChannelDataSource));
    }

    @Override
    public ChannelDataStore get() {
        // Because the provider is queried on each call, two get() calls may receive different
        // LocalChannelDataSource values unless that provider is scoped.
        return provideLocalChannelDataSource(module, localChannelDataSourceProvider.get());
    }
}
