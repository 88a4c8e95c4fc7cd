/*
 * Produces a SearchService from four dependencies: a CloudUserRepository, a SessionErrorHandler, a
 * SessionValidator held in analyticsTrackerProvider, and a SessionChecker. Construction only
 * stores the ObjectFactory and the providers; each get() resolves all four in that order and hands
 * them to the static createSearchService. That method forwards them to
 * ObjectFactory.createSearchService and passes the result through Dagger's non-null check, so a
 * module returning null makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SearchService from ObjectFactory.createSearchService, with fresh
 * values from its providers on each get().
 */
public final class ProvideReportInteractorFactory implements Factory<SearchService> {
    private final ObjectFactory module;
    private final Provider<CloudUserRepository> cloudUserRepositoryProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;
    /**
     * Supplies the SessionValidator argument, which is passed third, between the
     * SessionErrorHandler and the SessionChecker.
     */
    private final Provider<SessionValidator> analyticsTrackerProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvideReportInteractorFactory(ObjectFactory module, Provider<CloudUserRepository> cloudUserRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.cloudUserRepositoryProvider = cloudUserRepositoryProvider;
        this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideReportInteractorFactory create(ObjectFactory module, Provider<CloudUserRepository> cloudUserRepositoryProvider, Provider<SessionErrorHandler> sessionErrorHandlerProvider, Provider<SessionValidator> analyticsTrackerProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideReportInteractorFactory(module, cloudUserRepositoryProvider, sessionErrorHandlerProvider, analyticsTrackerProvider, sessionCheckerProvider);
    }

    /**
     * Usable directly, bypassing the providers, when all four dependencies are already resolved;
     * the module receives them in the order listed.
     */
    public static SearchService createSearchService(ObjectFactory module, CloudUserRepository cloudUserRepository, SessionErrorHandler sessionErrorHandler, SessionValidator analyticsTracker, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.createSearchService(cloudUserRepository, sessionErrorHandler, analyticsTracker, sessionChecker));
    }

    @Override
    public SearchService get() {
        return createSearchService(module, cloudUserRepositoryProvider.get(), sessionErrorHandlerProvider.get(), analyticsTrackerProvider.get(), sessionCheckerProvider.get());
    }
}
