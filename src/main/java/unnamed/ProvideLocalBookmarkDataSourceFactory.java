/*
 * Provides the BookmarkDataSource binding by handing a LocalBookmarkDataSource, taken from its
 * provider at request time, to PostSourceModule.provideLocalBookmarkDataSource.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BookmarkDataSource from
 * PostSourceModule.provideLocalBookmarkDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalBookmarkDataSourceFactory implements Factory<BookmarkDataSource> {
    private final PostSourceModule module;
    private final Provider<LocalBookmarkDataSource> localBookmarkDataSourceProvider;

    /**
     * Both references are stored without checks; a null one only fails, with NullPointerException,
     * once get() dereferences it.
     */
    public ProvideLocalBookmarkDataSourceFactory(PostSourceModule module, Provider<LocalBookmarkDataSource> localBookmarkDataSourceProvider) {
        this.module = module;
        this.localBookmarkDataSourceProvider = localBookmarkDataSourceProvider;
    }

    public static ProvideLocalBookmarkDataSourceFactory create(PostSourceModule module, Provider<LocalBookmarkDataSource> localBookmarkDataSourceProvider) {
        return new ProvideLocalBookmarkDataSourceFactory(module, localBookmarkDataSourceProvider);
    }

    /**
     * Static so provision can happen without a factory instance; only the result is checked, and a
     * null BookmarkDataSource raises NullPointerException.
     */
    public static BookmarkDataSource provideLocalBookmarkDataSource(PostSourceModule module, LocalBookmarkDataSource localBookmarkDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalBookmarkDataSource(localBookmarkDataSource));
    }

    @Override
    public BookmarkDataSource get() {
        // The module method runs on every call, so the module and the provider's scope decide
        // whether callers see the same BookmarkDataSource.
        return provideLocalBookmarkDataSource(module, localBookmarkDataSourceProvider.get());
    }
}
