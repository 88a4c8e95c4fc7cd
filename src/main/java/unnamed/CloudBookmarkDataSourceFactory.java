package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudBookmarkDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudBookmarkDataSourceFactory implements Factory<CloudBookmarkDataSource> {
    private final Provider<BookmarkApi> bookmarkApiProvider;

    public CloudBookmarkDataSourceFactory(Provider<BookmarkApi> bookmarkApiProvider) {
        this.bookmarkApiProvider = bookmarkApiProvider;
    }

    public static CloudBookmarkDataSourceFactory create(Provider<BookmarkApi> bookmarkApiProvider) {
        return new CloudBookmarkDataSourceFactory(bookmarkApiProvider);
    }

    public static CloudBookmarkDataSource newInstance(BookmarkApi bookmarkApi) {
        return new CloudBookmarkDataSource(bookmarkApi);
    }

    @Override
    public CloudBookmarkDataSource get() {
        return newInstance(bookmarkApiProvider.get());
    }
}
