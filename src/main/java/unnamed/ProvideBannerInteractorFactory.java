/*
 * Supplies a BannerInteractor built by ObjectFactory.provideBannerInteractor from a
 * BannerDataRepository and a SessionErrorHandler. get() reads both providers and passes their
 * values to the static provideBannerInteractor, which calls the module and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BannerInteractor from ObjectFactory.provideBannerInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideBannerInteractorFactory implements Factory<BannerInteractor> {
    private final ObjectFactory module;
    private final Provider<BannerDataRepository> bannerDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideBannerInteractorFactory(ObjectFactory module, Provider<BannerDataRepository> bannerDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.bannerDataRepositoryProvider = bannerDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    /**
     * Does the same as the constructor and takes the arguments in the same order.
     */
    public static ProvideBannerInteractorFactory create(ObjectFactory module, Provider<BannerDataRepository> bannerDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideBannerInteractorFactory(module, bannerDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Static, so code that already holds the repository and error handler can build the interactor
     * without providers. checkNotNullFromProvides throws a NullPointerException if the module
     * returns null.
     */
    public static BannerInteractor provideBannerInteractor(ObjectFactory module, BannerDataRepository bannerDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideBannerInteractor(bannerDataRepository, sessionErrorHandler));
    }

    @Override
    public BannerInteractor get() {
        // The repository provider is read before the error-handler provider, as the module's
        // parameters are ordered. Nothing from a call is kept for the next.
        return provideBannerInteractor(module, bannerDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
