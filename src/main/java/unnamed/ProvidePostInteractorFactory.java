/*
 * Produces a ContentLoader from a PostDataRepository, a NetworkMonitor and a SessionErrorHandler.
 * Construction only stores the ObjectFactory and three providers; get() resolves each provider
 * once, in that order, and delegates to the static createContentLoader. That method forwards to
 * ObjectFactory.createContentLoader and passes the result through Dagger's non-null check, so a
 * module returning null makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a ContentLoader from ObjectFactory.createContentLoader, with fresh
 * values from its providers on each get().
 */
public final class ProvidePostInteractorFactory implements Factory<ContentLoader> {
    private final ObjectFactory module;
    private final Provider<PostDataRepository> postDataRepositoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvidePostInteractorFactory(ObjectFactory module, Provider<PostDataRepository> postDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.postDataRepositoryProvider = postDataRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvidePostInteractorFactory create(ObjectFactory module, Provider<PostDataRepository> postDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvidePostInteractorFactory(module, postDataRepositoryProvider, networkMonitorProvider, sessionErrorHandlerProvider);
    }

    /**
     * Callable directly when the three dependencies are already resolved, bypassing the providers;
     * the arguments reach the module in the same order they are listed here.
     */
    public static ContentLoader createContentLoader(ObjectFactory module, PostDataRepository postDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.createContentLoader(postDataRepository, networkMonitor, sessionErrorHandler));
    }

    @Override
    public ContentLoader get() {
        return createContentLoader(module, postDataRepositoryProvider.get(), networkMonitorProvider.get(), sessionErrorHandlerProvider.get());
    }
}
