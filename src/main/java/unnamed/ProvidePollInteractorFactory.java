/*
 * Produces a PollInteractor from three dependencies: a PollDataRepository, a NetworkMonitor and a
 * SessionErrorHandler. The constructor only stores the module and the three providers, so nothing
 * is resolved until get(); create is a static alternative to calling the constructor. get()
 * resolves the providers in field order and delegates to the static providePollInteractor, which
 * calls the ObjectFactory and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PollInteractor from ObjectFactory.providePollInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvidePollInteractorFactory implements Factory<PollInteractor> {
    private final ObjectFactory module;
    private final Provider<PollDataRepository> pollDataRepositoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    public ProvidePollInteractorFactory(ObjectFactory module, Provider<PollDataRepository> pollDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.pollDataRepositoryProvider = pollDataRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvidePollInteractorFactory create(ObjectFactory module, Provider<PollDataRepository> pollDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvidePollInteractorFactory(module, pollDataRepositoryProvider, networkMonitorProvider, sessionErrorHandlerProvider);
    }

    /**
     * Argument order matches ObjectFactory.providePollInteractor; the null check throws
     * NullPointerException if the module returns null, so this method either returns a non-null
     * PollInteractor or throws.
     */
    public static PollInteractor providePollInteractor(ObjectFactory module, PollDataRepository pollDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.providePollInteractor(pollDataRepository, networkMonitor, sessionErrorHandler));
    }

    @Override
    public PollInteractor get() {
        return providePollInteractor(module, pollDataRepositoryProvider.get(), networkMonitorProvider.get(), sessionErrorHandlerProvider.get());
    }
}
