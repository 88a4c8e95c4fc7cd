package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new AnalyticsTracker from fresh values of its providers,
 * and nothing is cached here.
 */
public final class AuthErrorHandlerFactory implements Factory<AnalyticsTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public AuthErrorHandlerFactory(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static AuthErrorHandlerFactory create(Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
        return new AuthErrorHandlerFactory(contextProvider, sessionServiceProvider);
    }

    public static AnalyticsTracker newInstance(Context context, SessionService sessionService) {
        return new AnalyticsTracker(context, sessionService);
    }

    @Override
    public AnalyticsTracker get() {
        return newInstance(contextProvider.get(), sessionServiceProvider.get());
    }
}
