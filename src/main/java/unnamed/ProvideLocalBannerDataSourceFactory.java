/*
 * Supplies the BannerDataSource binding from PostSourceModule.provideLocalBannerDataSource,
 * feeding it the LocalBannerDataSource that the provider yields each time get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BannerDataSource from
 * PostSourceModule.provideLocalBannerDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalBannerDataSourceFactory implements Factory<BannerDataSource> {
    private final PostSourceModule module;
    /**
     * Kept as a Provider so no LocalBannerDataSource is obtained until the first get().
     */
    private final Provider<LocalBannerDataSource> localBannerDataSourceProvider;

    public ProvideLocalBannerDataSourceFactory(PostSourceModule module, Provider<LocalBannerDataSource> localBannerDataSourceProvider) {
        this.module = module;
        this.localBannerDataSourceProvider = localBannerDataSourceProvider;
    }

    public static ProvideLocalBannerDataSourceFactory create(PostSourceModule module, Provider<LocalBannerDataSource> localBannerDataSourceProvider) {
        return new ProvideLocalBannerDataSourceFactory(module, localBannerDataSourceProvider);
    }

    /**
     * Callable directly without a factory; a null BannerDataSource from the module is turned into
     * a NullPointerException by checkNotNullFromProvides, while the argument goes through
     * unchecked.
     */
    public static BannerDataSource provideLocalBannerDataSource(PostSourceModule module, LocalBannerDataSource localBannerDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalBannerDataSource(localBannerDataSource));
    }

    @Override
    public BannerDataSource get() {
        return provideLocalBannerDataSource(module, localBannerDataSourceProvider.get());
    }
}
