/*
 * Dagger factory that produces a DataStoreService by passing a DataStoreRepository and a
 * SessionChecker, each taken from its Provider, to ObjectFactory.createDataStoreService.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new DataStoreService on every get(); nothing is cached here.
 */
public final class SessionStoreProviderFactory implements Factory<DataStoreService> {
    private final ObjectFactory module;

    private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

    private final Provider<SessionChecker> sessionCheckerProvider;

    public SessionStoreProviderFactory(
            ObjectFactory module,
            Provider<DataStoreRepository> dataStoreRepositoryProvider,
            Provider<SessionChecker> sessionCheckerProvider
    ) {
        this.module = module;
        this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    @Override
    public DataStoreService get() {
        // Both providers are resolved on each call, so their own scoping decides whether results
        // share instances.
        return provideSessionStore(module, dataStoreRepositoryProvider.get(), sessionCheckerProvider.get());
    }

    public static SessionStoreProviderFactory create(
            ObjectFactory module,
            Provider<DataStoreRepository> dataStoreRepositoryProvider,
            Provider<SessionChecker> sessionCheckerProvider
    ) {
        // Static entry point equal to the constructor; it stores the providers without resolving
        // them.
        return new SessionStoreProviderFactory(module, dataStoreRepositoryProvider, sessionCheckerProvider);
    }

    public static DataStoreService provideSessionStore(
            ObjectFactory module,
            DataStoreRepository dataStoreRepository,
            SessionChecker sessionChecker
    ) {
        // Whatever createSessionStore returns passes through Preconditions.checkNotNull before it
        // is handed out.
        DataStoreService result = module.createDataStoreService(dataStoreRepository, sessionChecker);
        // A null result ends in a NullPointerException here instead of reaching the injection
        // site.
        return Preconditions.checkNotNull(result);
    }
}
