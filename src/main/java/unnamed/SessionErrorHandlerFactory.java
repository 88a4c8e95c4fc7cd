/*
 * Turns two providers, one for the Android context and one for the session service, into
 * SessionErrorHandler instances. create only wraps the providers, and get resolves them at call
 * time and hands the results to newInstance. newInstance can also be called directly with values
 * that are already at hand.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory of SessionErrorHandler: each get() reads every provider again and builds a new SessionErrorHandler.
 */
public final class SessionErrorHandlerFactory implements Factory<SessionErrorHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public SessionErrorHandlerFactory(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static SessionErrorHandlerFactory create(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        return new SessionErrorHandlerFactory(contextProvider, sessionServiceProvider);
    }

    public static SessionErrorHandler newInstance(Context context, SessionService sessionService) {
        return new SessionErrorHandler(context, sessionService);
    }

    @Override
    public SessionErrorHandler get() {
        // The context provider is read before the session service provider, in the order of the
        // constructor's arguments.
        return newInstance(contextProvider.get(), sessionServiceProvider.get());
    }
}
