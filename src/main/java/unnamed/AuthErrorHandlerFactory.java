/*
 * Pairs two providers, the application Context and SessionService, and hands their current values
 * to SessionValidator's constructor in that order. create and newInstance are static shortcuts to
 * the constructors of this factory and of SessionValidator.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new SessionValidator from fresh values of its providers,
 * and nothing is cached here.
 */
public final class AuthErrorHandlerFactory implements Factory<SessionValidator> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public AuthErrorHandlerFactory(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static AuthErrorHandlerFactory create(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        return new AuthErrorHandlerFactory(contextProvider, sessionServiceProvider);
    }

    public static SessionValidator newInstance(Context context, SessionService sessionService) {
        return new SessionValidator(context, sessionService);
    }

    @Override
    public SessionValidator get() {
        // Whether the Context or SessionService is shared between validators depends only on how
        // their providers are scoped.
        return newInstance(contextProvider.get(), sessionServiceProvider.get());
    }
}
