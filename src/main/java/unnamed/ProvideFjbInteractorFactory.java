/*
 * Builds an FjbInteractor through ObjectFactory from an FjbDataRepository and a
 * SessionErrorHandler, each resolved from its own provider at every request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FjbInteractor from ObjectFactory.provideFjbInteractor, with fresh
 * values from its providers on each get().
 */
public final class ProvideFjbInteractorFactory implements Factory<FjbInteractor> {
    private final ObjectFactory module;
    private final Provider<FjbDataRepository> fjbDataRepositoryProvider;
    /**
     * Independent of the repository provider, so the handler and repository follow separate
     * scoping.
     */
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideFjbInteractorFactory(ObjectFactory module, Provider<FjbDataRepository> fjbDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.fjbDataRepositoryProvider = fjbDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideFjbInteractorFactory create(ObjectFactory module, Provider<FjbDataRepository> fjbDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideFjbInteractorFactory(module, fjbDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    public static FjbInteractor provideFjbInteractor(ObjectFactory module, FjbDataRepository fjbDataRepository, SessionErrorHandler sessionErrorHandler) {
        // Passes the repository, then the handler, to the module in that order; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFjbInteractor(fjbDataRepository, sessionErrorHandler));
    }

    @Override
    public FjbInteractor get() {
        // Java evaluates arguments left to right, so the repository provider runs before the
        // handler provider; if the first throws, the second is never asked.
        return provideFjbInteractor(module, fjbDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
