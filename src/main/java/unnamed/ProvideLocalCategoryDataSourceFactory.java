/*
 * Maps a LocalCategoryDataSource onto the CategoryDataSource binding through
 * PostSourceModule.provideLocalCategoryDataSource, with the local source resolved from its
 * provider on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CategoryDataSource from
 * PostSourceModule.provideLocalCategoryDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalCategoryDataSourceFactory implements Factory<CategoryDataSource> {
    private final PostSourceModule module;
    /**
     * Held as a Provider so the LocalCategoryDataSource is obtained only when a CategoryDataSource
     * is requested.
     */
    private final Provider<LocalCategoryDataSource> localCategoryDataSourceProvider;

    public ProvideLocalCategoryDataSourceFactory(PostSourceModule module, Provider<LocalCategoryDataSource> localCategoryDataSourceProvider) {
        this.module = module;
        this.localCategoryDataSourceProvider = localCategoryDataSourceProvider;
    }

    public static ProvideLocalCategoryDataSourceFactory create(PostSourceModule module, Provider<LocalCategoryDataSource> localCategoryDataSourceProvider) {
        return new ProvideLocalCategoryDataSourceFactory(module, localCategoryDataSourceProvider);
    }

    /**
     * Usable without a factory instance; the argument is not checked, and a null
     * CategoryDataSource from the module throws NullPointerException via checkNotNullFromProvides.
     */
    public static CategoryDataSource provideLocalCategoryDataSource(PostSourceModule module, LocalCategoryDataSource localCategoryDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalCategoryDataSource(localCategoryDataSource));
    }

    @Override
    public CategoryDataSource get() {
        return provideLocalCategoryDataSource(module, localCategoryDataSourceProvider.get());
    }
}
