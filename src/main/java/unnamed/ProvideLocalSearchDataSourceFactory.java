/*
 * Provides SearchDataSource for injection by passing a LocalSearchDataSource from its provider to
 * PostSourceModule.provideLocalSearchDataSource and refusing a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SearchDataSource from
 * PostSourceModule.provideLocalSearchDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalSearchDataSourceFactory implements Factory<SearchDataSource> {
    /**
     * Module reused by every get(); it is set once in the constructor.
     */
    private final PostSourceModule module;
    /**
     * Read only in get(), so no LocalSearchDataSource is requested while the factory is being
     * built.
     */
    private final Provider<LocalSearchDataSource> localSearchDataSourceProvider;

    public ProvideLocalSearchDataSourceFactory(PostSourceModule module, Provider<LocalSearchDataSource> localSearchDataSourceProvider) {
        this.module = module;
        this.localSearchDataSourceProvider = localSearchDataSourceProvider;
    }

    public static ProvideLocalSearchDataSourceFactory create(PostSourceModule module, Provider<LocalSearchDataSource> localSearchDataSourceProvider) {
        return new ProvideLocalSearchDataSourceFactory(module, localSearchDataSourceProvider);
    }

    /**
     * Direct path for callers holding a LocalSearchDataSource; throws NullPointerException if the
     * module returns null.
     */
    public static SearchDataSource provideLocalSearchDataSource(PostSourceModule module, LocalSearchDataSource localSearchDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalSearchDataSource(localSearchDataSource));
    }

    @Override
    public SearchDataSource get() {
        // Each call performs one provider lookup and one module call; the result is not cached.
        return provideLocalSearchDataSource(module, localSearchDataSourceProvider.get());
    }
}
