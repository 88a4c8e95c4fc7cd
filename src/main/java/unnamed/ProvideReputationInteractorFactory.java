/*
 * Produces a ReputationInteractor from a ReputationDataRepository and a SessionErrorHandler. The
 * constructor and create only store the ObjectFactory and the two providers, so nothing is
 * resolved until get(). Each get() resolves the repository and then the handler, and passes both
 * to the static provideReputationInteractor, which calls the module and applies Dagger's non-null
 * check, throwing NullPointerException on a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ReputationInteractor from
 * ObjectFactory.provideReputationInteractor, with fresh values from its providers on each get().
 */
public final class ProvideReputationInteractorFactory implements Factory<ReputationInteractor> {
    private final ObjectFactory module;
    private final Provider<ReputationDataRepository> reputationDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideReputationInteractorFactory(ObjectFactory module, Provider<ReputationDataRepository> reputationDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.reputationDataRepositoryProvider = reputationDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideReputationInteractorFactory create(ObjectFactory module, Provider<ReputationDataRepository> reputationDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideReputationInteractorFactory(module, reputationDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the interactor without the
     * providers; the module sees them in this order.
     */
    public static ReputationInteractor provideReputationInteractor(ObjectFactory module, ReputationDataRepository reputationDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideReputationInteractor(reputationDataRepository, sessionErrorHandler));
    }

    @Override
    public ReputationInteractor get() {
        return provideReputationInteractor(module, reputationDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
