/*
 * Supplies a BadgeInteractor built by ObjectFactory.provideBadgeInteractor from a
 * BadgeDataRepository and a SessionErrorHandler. get() reads both providers and passes their
 * values to the static provideBadgeInteractor, which calls the module and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BadgeInteractor from ObjectFactory.provideBadgeInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideBadgeInteractorFactory implements Factory<BadgeInteractor> {
    private final ObjectFactory module;
    private final Provider<BadgeDataRepository> badgeDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideBadgeInteractorFactory(ObjectFactory module, Provider<BadgeDataRepository> badgeDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.badgeDataRepositoryProvider = badgeDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    /**
     * Does the same as the constructor and takes the arguments in the same order.
     */
    public static ProvideBadgeInteractorFactory create(ObjectFactory module, Provider<BadgeDataRepository> badgeDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideBadgeInteractorFactory(module, badgeDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Static, so code that already holds the repository and error handler can build the interactor
     * without providers. checkNotNullFromProvides throws a NullPointerException if the module
     * returns null.
     */
    public static BadgeInteractor provideBadgeInteractor(ObjectFactory module, BadgeDataRepository badgeDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideBadgeInteractor(badgeDataRepository, sessionErrorHandler));
    }

    @Override
    public BadgeInteractor get() {
        // The repository provider is read before the error-handler provider, matching the module's
        // parameter order. Neither value is kept after the call.
        return provideBadgeInteractor(module, badgeDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
