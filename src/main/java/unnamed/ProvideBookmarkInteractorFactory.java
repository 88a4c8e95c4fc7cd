/*
 * Supplies a BookmarkInteractor built by ObjectFactory.provideBookmarkInteractor from a
 * BookmarkDataRepository and a SessionErrorHandler. get() reads both providers and passes their
 * values to the static provideBookmarkInteractor, which calls the module and refuses a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BookmarkInteractor from ObjectFactory.provideBookmarkInteractor,
 * with fresh values from its providers on each get().
 */
public final class ProvideBookmarkInteractorFactory implements Factory<BookmarkInteractor> {
    private final ObjectFactory module;
    private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideBookmarkInteractorFactory(ObjectFactory module, Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    /**
     * Does the same as the constructor and takes the arguments in the same order.
     */
    public static ProvideBookmarkInteractorFactory create(ObjectFactory module, Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideBookmarkInteractorFactory(module, bookmarkDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Static, so code that already holds the repository and error handler can build the interactor
     * without providers. checkNotNullFromProvides throws a NullPointerException if the module
     * returns null.
     */
    public static BookmarkInteractor provideBookmarkInteractor(ObjectFactory module, BookmarkDataRepository bookmarkDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideBookmarkInteractor(bookmarkDataRepository, sessionErrorHandler));
    }

    @Override
    public BookmarkInteractor get() {
        // The repository provider is read before the error-handler provider, as the module's
        // parameters are ordered. No interactor or provided value is kept after the call returns.
        return provideBookmarkInteractor(module, bookmarkDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
