/*
 * Dagger factory that yields a UserRepositoryFacade by handing five dependencies, pulled from
 * their providers, to the module's createUserRepositoryFacade. Each get() call asks every provider
 * again and calls the module again, so this class caches nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForumFeatureFactory implements Factory<UserRepositoryFacade> {
    private final ObjectFactory module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

    private final Provider<SessionValidator> sessionStoreProvider;

    private final Provider<SessionChecker> sessionCheckerProvider;

    /**
     * Providers are stored here, not resolved, so no dependency is created until get() runs. The
     * arguments must arrive in field order: repository, network monitor, error handler, validator,
     * checker.
     */
    public ForumFeatureFactory(ObjectFactory objectFactory,
                               Provider<UserRepository> provider,
                               Provider<NetworkMonitor> provider2, Provider<SessionErrorHandler> provider3, Provider<SessionValidator> provider4, Provider<SessionChecker> provider5) {
        this.module = objectFactory;
        this.userRepositoryProvider = provider;
        this.networkMonitorProvider = provider2;
        this.sessionErrorHandlerProvider = provider3;
        this.sessionStoreProvider = provider4;
        this.sessionCheckerProvider = provider5;
    }

    public static ForumFeatureFactory create(ObjectFactory objectFactory,
                                             Provider<UserRepository> provider,
                                             Provider<NetworkMonitor> provider2, Provider<SessionErrorHandler> provider3, Provider<SessionValidator> provider4, Provider<SessionChecker> provider5) {
        return new ForumFeatureFactory(objectFactory, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static so the same construction can run without a factory instance.
     * Preconditions.checkNotNull throws NullPointerException if the module returns null, so a null
     * facade never reaches callers.
     */
    public static UserRepositoryFacade provideInstance(ObjectFactory objectFactory,
                                                       UserRepository userRepository,
                                                       NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler, SessionValidator sessionStore, SessionChecker sessionChecker) {
        return Preconditions.checkNotNull(objectFactory.createUserRepositoryFacade(userRepository, networkMonitor, sessionErrorHandler, sessionStore, sessionChecker));
    }

    @Override // javax.inject.Provider
    public UserRepositoryFacade get() {
        // Each Provider.get() runs in argument order, so any side effects of building the
        // dependencies happen in that order.
        return provideInstance(this.module, this.userRepositoryProvider.get(), this.networkMonitorProvider.get(), this.sessionErrorHandlerProvider.get(), this.sessionStoreProvider.get(), this.sessionCheckerProvider.get());
    }
}
