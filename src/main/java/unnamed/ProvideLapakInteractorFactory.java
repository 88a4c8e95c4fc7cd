/*
 * Builds a LapakPostService through ObjectFactory.createLapakPostService from five dependencies: a
 * LapakPostRepository, a NetworkMonitor, a PostDataRepository, a CloudStore and a
 * SessionErrorHandler. Each comes from its own provider at request time, and get() feeds them to
 * the static method, which holds the null check on the module's result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a LapakPostService from ObjectFactory.createLapakPostService, with
 * fresh values from its providers on each get().
 */
public final class ProvideLapakInteractorFactory implements Factory<LapakPostService> {
    private final ObjectFactory module;
    private final Provider<LapakPostRepository> lapakPostRepositoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<PostDataRepository> postDataRepositoryProvider;
    private final Provider<CloudStore> cloudStoreProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    /**
     * Stores the six references as given; nothing is validated, so a null provider shows up only
     * as a NullPointerException when get() reaches it.
     */
    public ProvideLapakInteractorFactory(ObjectFactory module, Provider<LapakPostRepository> lapakPostRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<PostDataRepository> postDataRepositoryProvider, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.lapakPostRepositoryProvider = lapakPostRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.postDataRepositoryProvider = postDataRepositoryProvider;
        this.cloudStoreProvider = cloudStoreProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideLapakInteractorFactory create(ObjectFactory module, Provider<LapakPostRepository> lapakPostRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<PostDataRepository> postDataRepositoryProvider, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideLapakInteractorFactory(module, lapakPostRepositoryProvider, networkMonitorProvider, postDataRepositoryProvider, cloudStoreProvider, sessionErrorHandlerProvider);
    }

    public static LapakPostService createLapakPostService(ObjectFactory module, LapakPostRepository lapakPostRepository, NetworkMonitor networkMonitor, PostDataRepository postDataRepository, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        // A null service from the module throws NullPointerException; the five dependencies
        // themselves are passed on unchecked.
        return Preconditions.checkNotNullFromProvides(module.createLapakPostService(lapakPostRepository, networkMonitor, postDataRepository, cloudStore, sessionErrorHandler));
    }

    @Override
    public LapakPostService get() {
        // Providers are called left to right, from lapakPostRepositoryProvider to
        // sessionErrorHandlerProvider; if one throws, the later ones are skipped and the module is
        // not called, so any side effects of those later providers do not happen either.
        return createLapakPostService(module, lapakPostRepositoryProvider.get(), networkMonitorProvider.get(), postDataRepositoryProvider.get(), cloudStoreProvider.get(), sessionErrorHandlerProvider.get());
    }
}
