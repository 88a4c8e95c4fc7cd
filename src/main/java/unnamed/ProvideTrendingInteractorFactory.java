/*
 * Builds a TrendingInteractor from a TrendingDataRepository and a SessionErrorHandler. get()
 * resolves both providers and passes them, with the stored ObjectFactory module, to the static
 * provideTrendingInteractor, which delegates to the module and null-checks what it returns. The
 * static method serves callers that already hold both values.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TrendingInteractor from ObjectFactory.provideTrendingInteractor,
 * with fresh values from its providers on each get().
 */
public final class ProvideTrendingInteractorFactory implements Factory<TrendingInteractor> {
    private final ObjectFactory module;
    private final Provider<TrendingDataRepository> trendingDataRepositoryProvider;
    /**
     * Both providers stay unresolved until get().
     */
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideTrendingInteractorFactory(ObjectFactory module, Provider<TrendingDataRepository> trendingDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.trendingDataRepositoryProvider = trendingDataRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideTrendingInteractorFactory create(ObjectFactory module, Provider<TrendingDataRepository> trendingDataRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideTrendingInteractorFactory(module, trendingDataRepositoryProvider, sessionErrorHandlerProvider);
    }

    public static TrendingInteractor provideTrendingInteractor(ObjectFactory module, TrendingDataRepository trendingDataRepository, SessionErrorHandler sessionErrorHandler) {
        // The module receives the repository first and the error handler second, matching this
        // method's parameters. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTrendingInteractor(trendingDataRepository, sessionErrorHandler));
    }

    @Override
    public TrendingInteractor get() {
        // The repository provider is queried before the error handler provider, because Java
        // evaluates arguments left to right.
        return provideTrendingInteractor(module, trendingDataRepositoryProvider.get(), sessionErrorHandlerProvider.get());
    }
}
