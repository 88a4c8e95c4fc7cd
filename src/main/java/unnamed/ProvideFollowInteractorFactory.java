/*
 * Builds a FollowInteractor through ObjectFactory from a FollowDataRepository and a
 * SessionErrorHandler, each taken from its own provider at every request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FollowInteractor from ObjectFactory.provideFollowInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideFollowInteractorFactory implements Factory<FollowInteractor> {
    private final ObjectFactory module;
    /**
     * Asked first in get(), since Java evaluates call arguments left to right.
     */
    private final Provider<FollowDataRepository> followDataRepositoryProvider;
    /**
     * Asked second, and skipped if the repository provider throws.
     */
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideFollowInteractorFactory(ObjectFactory module, Provider<FollowDataRepository> followDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.followDataRepositoryProvider = followDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideFollowInteractorFactory create(ObjectFactory module, Provider<FollowDataRepository> followDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        // Same as the constructor; nothing is resolved until get().
        return new ProvideFollowInteractorFactory(module, followDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    public static FollowInteractor provideFollowInteractor(ObjectFactory module, FollowDataRepository followDataRepository, SessionErrorHandler sessionErrorHandler) {
        // Passes the repository, then the handler, to the module in that order; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFollowInteractor(followDataRepository, sessionErrorHandler));
    }

    @Override
    public FollowInteractor get() {
        // Both dependencies are fetched fresh, and no FollowInteractor is kept between calls.
        return provideFollowInteractor(module, followDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
