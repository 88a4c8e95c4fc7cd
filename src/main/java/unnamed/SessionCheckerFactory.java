/*
 * Dagger factory for SessionChecker: each get() resolves a Context and a SessionService from the
 * providers it holds and builds a new checker from them.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionCheckerFactory implements Factory<SessionChecker> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionService> sessionProvider;

    public SessionCheckerFactory(Provider<Context> contextProvider, Provider<SessionService> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get() runs.
     */
    public static SessionCheckerFactory create(Provider<Context> provider, Provider<SessionService> provider1) {
        return new SessionCheckerFactory(provider, provider1);
    }

    /**
     * Builds the checker from values that are already resolved, without touching any provider.
     */
    public static SessionChecker newInstance(Context context, SessionService sessionService) {
        return new SessionChecker(context, sessionService);
    }

    @Override
    public SessionChecker get() {
        return newInstance(contextProvider.get(), sessionProvider.get());
    }
}
