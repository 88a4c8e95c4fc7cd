/*
 * Dagger factory for an AuthenticationService: get() resolves a SessionPresenter, a
 * SessionErrorHandler and a SessionValidator from their providers and passes them, with the
 * ObjectFactory module, to the static provide(), which delegates creation to
 * createAuthenticationService. Nothing is cached, so each get() resolves all three providers and
 * calls the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<AuthenticationService> {
    private final ObjectFactory module;
    private final Provider<SessionPresenter> sessionPresenterProvider;
    private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;
    private final Provider<SessionValidator> sessionManagerProvider;

    public SingleProviderFactory(ObjectFactory objectFactory, Provider<SessionPresenter> provider, Provider<SessionErrorHandler> provider2, Provider<SessionValidator> provider3) {
        this.module = objectFactory;
        this.sessionPresenterProvider = provider;
        this.sessionErrorHandlerProvider = provider2;
        this.sessionManagerProvider = provider3;
    }

    public static SingleProviderFactory create(ObjectFactory objectFactory, Provider<SessionPresenter> provider, Provider<SessionErrorHandler> provider2, Provider<SessionValidator> provider3) {
        return new SingleProviderFactory(objectFactory, provider, provider2, provider3);
    }

    /**
     * Static entry point for callers that already hold the three dependencies, bypassing the
     * providers. The module's result passes through Preconditions.checkNotNull before it is
     * returned.
     */
    public static AuthenticationService provide(ObjectFactory objectFactory, SessionPresenter sessionPresenter, SessionErrorHandler sessionErrorHandler, SessionValidator sessionManager) {
        return Preconditions.checkNotNull(objectFactory.createAuthenticationService(sessionPresenter, sessionErrorHandler, sessionManager));
    }

    @Override
    public AuthenticationService get() {
        // The three providers are resolved left to right, presenter first, before provide() runs;
        // a provider that throws stops the call before the module is reached.
        return provide(this.module, this.sessionPresenterProvider.get(), this.sessionErrorHandlerProvider.get(), this.sessionManagerProvider.get());
    }
}
