/*
 * Produces a SearchInteractor from a SearchDataRepository and a SessionErrorHandler. get()
 * resolves the repository first and the handler second, then delegates with the stored
 * ObjectFactory to the static provideSearchInteractor, which calls the module and applies Dagger's
 * non-null check so that a null result becomes a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SearchInteractor from ObjectFactory.provideSearchInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
    private final ObjectFactory module;
    private final Provider<SearchDataRepository> searchDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    /**
     * Stores the module and providers only; no dependency is resolved until get(), and each get()
     * resolves them again.
     */
    public ProvideSearchInteractorFactory(ObjectFactory module, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideSearchInteractorFactory create(ObjectFactory module, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideSearchInteractorFactory(module, searchDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Callable directly when both dependencies are already resolved.
     */
    public static SearchInteractor provideSearchInteractor(ObjectFactory module, SearchDataRepository searchDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideSearchInteractor(searchDataRepository, sessionErrorHandler));
    }

    @Override
    public SearchInteractor get() {
        return provideSearchInteractor(module, searchDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
