/*
 * Dagger factory for LiveChatNavigation: get() pulls a NavigatorFactory and a SessionService from
 * their providers on each call and hands them to the static provide. provide asks the factory for
 * the navigation, and checkNotNullFromProvides throws if the factory returns null.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider2 implements Factory<LiveChatNavigation> {
    private final Provider<NavigatorFactory> factoryProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public ServiceProvider2(Provider<NavigatorFactory> factoryProvider, Provider<SessionService> sessionServiceProvider) {
        this.factoryProvider = factoryProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public LiveChatNavigation get() {
        return provide(factoryProvider.get(), sessionServiceProvider.get());
    }

    public static LiveChatNavigation provide(NavigatorFactory factory, SessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(factory.createLiveChatNavigation(sessionService));
    }
}
