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
    private final Provider<PostDataRepository> threadRepository2Provider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvidePostInteractorFactory(ObjectFactory module, Provider<PostDataRepository> threadRepository2Provider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.threadRepository2Provider = threadRepository2Provider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvidePostInteractorFactory create(ObjectFactory module, Provider<PostDataRepository> threadRepository2Provider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvidePostInteractorFactory(module, threadRepository2Provider, networkMonitorProvider, sessionErrorHandlerProvider);
    }

    public static ContentLoader createContentLoader(ObjectFactory module, PostDataRepository threadRepository2, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.createContentLoader(threadRepository2, networkMonitor, sessionErrorHandler));
    }

    @Override
    public ContentLoader get() {
        return createContentLoader(module, threadRepository2Provider.get(), networkMonitorProvider.get(), sessionErrorHandlerProvider.get());
    }
}
