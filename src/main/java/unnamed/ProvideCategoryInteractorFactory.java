/*
 * Supplies a CategoryInteractor built by ObjectFactory.provideCategoryInteractor from a
 * CategoryDataRepository and a SessionErrorHandler. get() reads both providers and passes their
 * values to the static provideCategoryInteractor, which calls the module and refuses a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CategoryInteractor from ObjectFactory.provideCategoryInteractor,
 * with fresh values from its providers on each get().
 */
public final class ProvideCategoryInteractorFactory implements Factory<CategoryInteractor> {
    private final ObjectFactory module;
    private final Provider<CategoryDataRepository> categoryDataRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideCategoryInteractorFactory(ObjectFactory module, Provider<CategoryDataRepository> categoryDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.categoryDataRepositoryProvider = categoryDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    /**
     * Does the same as the constructor and takes the arguments in the same order.
     */
    public static ProvideCategoryInteractorFactory create(ObjectFactory module, Provider<CategoryDataRepository> categoryDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideCategoryInteractorFactory(module, categoryDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    /**
     * Static, so code that already holds the repository and error handler can build the interactor
     * without providers. checkNotNullFromProvides throws a NullPointerException if the module
     * returns null.
     */
    public static CategoryInteractor provideCategoryInteractor(ObjectFactory module, CategoryDataRepository categoryDataRepository, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideCategoryInteractor(categoryDataRepository, sessionErrorHandler));
    }

    @Override
    public CategoryInteractor get() {
        // The repository provider is read before the error-handler provider, as the module's
        // parameters are ordered. No interactor or provided value is kept after the call returns.
        return provideCategoryInteractor(module, categoryDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
