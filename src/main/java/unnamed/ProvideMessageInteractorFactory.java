/*
 * Builds the MessageInteractor binding from three dependencies. Each get() requests a
 * MessageDataRepository, a NetworkMonitor and a SessionErrorHandler, in that order, and gives them
 * to ObjectFactory.provideMessageInteractor, whose result must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MessageInteractor from ObjectFactory.provideMessageInteractor,
 * with fresh values from its providers on each get().
 */
public final class ProvideMessageInteractorFactory implements Factory<MessageInteractor> {
    /**
     * Module holding provideMessageInteractor; the same instance serves every call.
     */
    private final ObjectFactory module;
    private final Provider<MessageDataRepository> messageDataRepositoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    /**
     * Only stores references; no provider is asked until get().
     */
    public ProvideMessageInteractorFactory(ObjectFactory module, Provider<MessageDataRepository> messageDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        this.module = module;
        this.messageDataRepositoryProvider = messageDataRepositoryProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
    }

    public static ProvideMessageInteractorFactory create(ObjectFactory module, Provider<MessageDataRepository> messageDataRepositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
        return new ProvideMessageInteractorFactory(module, messageDataRepositoryProvider, networkMonitorProvider, sessionErrorHandlerProvider);
    }

    /**
     * Arguments reach the module in the order received; a null result becomes a
     * NullPointerException.
     */
    public static MessageInteractor provideMessageInteractor(ObjectFactory module, MessageDataRepository messageDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideMessageInteractor(messageDataRepository, networkMonitor, sessionErrorHandler));
    }

    @Override
    public MessageInteractor get() {
        // Left-to-right evaluation means an exception from an earlier provider skips the later
        // ones and the module call; no result is kept between calls.
        return provideMessageInteractor(module, messageDataRepositoryProvider.get(), networkMonitorProvider.get(), sessionErrorHandlerProvider.get());
    }
}
