/*
 * Builds BookmarkDataRepository for the injection graph from two providers of the same
 * BookmarkDataSource type, kept in the order given to create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new BookmarkDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class BookmarkDataRepositoryFactory implements Factory<BookmarkDataRepository> {
    private final Provider<BookmarkDataSource> bookmarkDataSourceProvider;
    /**
     * Both providers have the same type, so only their position tells them apart; swapping them in
     * create still compiles but swaps the repository's two sources.
     */
    private final Provider<BookmarkDataSource> bookmarkDataSource2Provider;

    public BookmarkDataRepositoryFactory(Provider<BookmarkDataSource> bookmarkDataSourceProvider, Provider<BookmarkDataSource> bookmarkDataSource2Provider) {
        this.bookmarkDataSourceProvider = bookmarkDataSourceProvider;
        this.bookmarkDataSource2Provider = bookmarkDataSource2Provider;
    }

    public static BookmarkDataRepositoryFactory create(Provider<BookmarkDataSource> bookmarkDataSourceProvider, Provider<BookmarkDataSource> bookmarkDataSource2Provider) {
        return new BookmarkDataRepositoryFactory(bookmarkDataSourceProvider, bookmarkDataSource2Provider);
    }

    /**
     * newInstance builds the repository straight from two sources, without providers, and get()
     * goes through it.
     */
    public static BookmarkDataRepository newInstance(BookmarkDataSource bookmarkDataSource, BookmarkDataSource bookmarkDataSource2) {
        return new BookmarkDataRepository(bookmarkDataSource, bookmarkDataSource2);
    }

    @Override
    public BookmarkDataRepository get() {
        // The first provider's value becomes the first constructor argument and the second the
        // second, fetched in that order on every call.
        return newInstance(bookmarkDataSourceProvider.get(), bookmarkDataSource2Provider.get());
    }
}
