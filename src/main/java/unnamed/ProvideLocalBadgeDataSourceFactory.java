/*
 * Turns a LocalBadgeDataSource into the BadgeDataSource binding by passing it through
 * PostSourceModule.provideLocalBadgeDataSource, resolving the local source from its provider
 * whenever get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BadgeDataSource from
 * PostSourceModule.provideLocalBadgeDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalBadgeDataSourceFactory implements Factory<BadgeDataSource> {
    private final PostSourceModule module;
    private final Provider<LocalBadgeDataSource> localBadgeDataSourceProvider;

    public ProvideLocalBadgeDataSourceFactory(PostSourceModule module, Provider<LocalBadgeDataSource> localBadgeDataSourceProvider) {
        this.module = module;
        this.localBadgeDataSourceProvider = localBadgeDataSourceProvider;
    }

    public static ProvideLocalBadgeDataSourceFactory create(PostSourceModule module, Provider<LocalBadgeDataSource> localBadgeDataSourceProvider) {
        return new ProvideLocalBadgeDataSourceFactory(module, localBadgeDataSourceProvider);
    }

    /**
     * Static so it can run without a factory instance; the LocalBadgeDataSource is passed
     * unchecked and a null BadgeDataSource from the module throws NullPointerException.
     */
    public static BadgeDataSource provideLocalBadgeDataSource(PostSourceModule module, LocalBadgeDataSource localBadgeDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalBadgeDataSource(localBadgeDataSource));
    }

    @Override
    public BadgeDataSource get() {
        // The local source is requested from its provider on every call, so that provider's scope
        // decides whether calls share one.
        return provideLocalBadgeDataSource(module, localBadgeDataSourceProvider.get());
    }
}
