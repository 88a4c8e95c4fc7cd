/*
 * Adapts PostSourceModule.provideCloudBookmarkDataSource to the Factory interface. get() fetches a
 * CloudBookmarkDataSource from its provider and routes it through the static helper, which invokes
 * the module and rejects a null result. The factory keeps no result, so every get() runs the
 * module method again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BookmarkDataSource from
 * PostSourceModule.provideCloudBookmarkDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudBookmarkDataSourceFactory implements Factory<BookmarkDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudBookmarkDataSource> cloudBookmarkDataSourceProvider;

    public ProvideCloudBookmarkDataSourceFactory(PostSourceModule module, Provider<CloudBookmarkDataSource> cloudBookmarkDataSourceProvider) {
        this.module = module;
        this.cloudBookmarkDataSourceProvider = cloudBookmarkDataSourceProvider;
    }

    public static ProvideCloudBookmarkDataSourceFactory create(PostSourceModule module, Provider<CloudBookmarkDataSource> cloudBookmarkDataSourceProvider) {
        return new ProvideCloudBookmarkDataSourceFactory(module, cloudBookmarkDataSourceProvider);
    }

    public static BookmarkDataSource provideCloudBookmarkDataSource(PostSourceModule module, CloudBookmarkDataSource cloudBookmarkDataSource) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(module.provideCloudBookmarkDataSource(cloudBookmarkDataSource));
    }

    @Override
    public BookmarkDataSource get() {
        // The dependency is pulled from the provider here, once per request.
        return provideCloudBookmarkDataSource(module, cloudBookmarkDataSourceProvider.get());
    }
}
