/*
 * Builds a ThreadDataService from five dependencies. get() resolves the data cache, network
 * monitor, post repository, cloud store and session error handler providers. It passes them, with
 * the ObjectFactory module, to the static createThreadDataService, which delegates to the module
 * and null-checks the outcome. The static method lets a caller that already holds all five values
 * skip the providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ThreadDataService from ObjectFactory.createThreadDataService,
 * with fresh values from its providers on each get().
 */
public final class ProvideThreadInteractorFactory implements Factory<ThreadDataService> {
    private final ObjectFactory module;
    /**
     * None of the five providers is resolved at construction; each is read only inside get().
     */
    private final Provider<DataCache> dataCacheProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<PostDataRepository> postDataRepositoryProvider;
    private final Provider<CloudStore> cloudStoreProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvideThreadInteractorFactory(ObjectFactory module, Provider<DataCache> dataCacheProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<PostDataRepository> postDataRepositoryProvider, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.dataCacheProvider = dataCacheProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.postDataRepositoryProvider = postDataRepositoryProvider;
        this.cloudStoreProvider = cloudStoreProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideThreadInteractorFactory create(ObjectFactory module, Provider<DataCache> dataCacheProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<PostDataRepository> postDataRepositoryProvider, Provider<CloudStore> cloudStoreProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideThreadInteractorFactory(module, dataCacheProvider, networkMonitorProvider, postDataRepositoryProvider, cloudStoreProvider, sessionErrorHandlerProvider);
    }

    public static ThreadDataService createThreadDataService(ObjectFactory module, DataCache dataCache, NetworkMonitor networkMonitor, PostDataRepository postDataRepository, CloudStore cloudStore, SessionErrorHandler sessionErrorHandler) {
        // The module receives its arguments in the same order as this method's parameters. A null
        // result raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.createThreadDataService(dataCache, networkMonitor, postDataRepository, cloudStore, sessionErrorHandler));
    }

    @Override
    public ThreadDataService get() {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order, data cache first and session error handler last. Each call gets fresh values
        // unless a provider caches them itself.
        return createThreadDataService(module, dataCacheProvider.get(), networkMonitorProvider.get(), postDataRepositoryProvider.get(), cloudStoreProvider.get(), sessionErrorHandlerProvider.get());
    }
}
