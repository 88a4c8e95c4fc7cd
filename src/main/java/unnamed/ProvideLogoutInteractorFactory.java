/*
 * Assembles a GeneralService for injection from six dependencies. On each get() it obtains a
 * NetworkClient, HeaderInterceptor, NetworkMonitor, SessionErrorHandler, SessionValidator and
 * SessionChecker from their providers, in that order, and passes them to
 * ObjectFactory.createGeneralService. A null result from the module becomes a NullPointerException
 * instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a GeneralService from ObjectFactory.createGeneralService, with
 * fresh values from its providers on each get().
 */
public final class ProvideLogoutInteractorFactory implements Factory<GeneralService> {
    /**
     * Module that owns createGeneralService; the same instance serves every get().
     */
    private final ObjectFactory module;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<HeaderInterceptor> headerInterceptorProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;
    /**
     * Supplies the SessionValidator passed as the fifth argument, named analyticsTracker in
     * createGeneralService.
     */
    private final Provider<SessionValidator> analyticsTrackerProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    /**
     * Only stores the six providers without calling any, so nothing is built until get().
     */
    public ProvideLogoutInteractorFactory(ObjectFactory module, Provider<NetworkClient> networkClientProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideLogoutInteractorFactory create(ObjectFactory module, Provider<NetworkClient> networkClientProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideLogoutInteractorFactory(module, networkClientProvider, headerInterceptorProvider, networkMonitorProvider, sessionErrorHandlerProvider, analyticsTrackerProvider, sessionCheckerProvider);
    }

    /**
     * Static path for callers that already hold all six dependencies; each is passed to the module
     * unchanged and in the same order.
     */
    public static GeneralService createGeneralService(ObjectFactory module, NetworkClient networkClient, HeaderInterceptor headerInterceptor, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler, SessionValidator analyticsTracker, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.createGeneralService(networkClient, headerInterceptor, networkMonitor, sessionErrorHandler, analyticsTracker, sessionChecker));
    }

    @Override
    public GeneralService get() {
        // Providers are evaluated left to right, so one that throws stops the later ones from
        // being asked and the module from being called; every call repeats all six lookups, and no
        // result is kept.
        return createGeneralService(module, networkClientProvider.get(), headerInterceptorProvider.get(), networkMonitorProvider.get(), sessionErrorHandlerProvider.get(), analyticsTrackerProvider.get(), sessionCheckerProvider.get());
    }
}
