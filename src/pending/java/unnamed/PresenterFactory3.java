/*
 * Dagger factory that produces the EventTracker for the private-message list. get resolves the
 * fragment, Analytics and SessionService from their providers and passes them to the module's
 * providePresenter. The static provideInstance covers callers that already hold those values, and
 * create wraps the constructor.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory3 implements Factory<EventTracker> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<PrivateMessageListFragment> fragmentProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final PresenterModule module;

    /**
     * The providers are only stored here and are first resolved in get.
     */
    public PresenterFactory3(PresenterModule presenterModule, Provider<PrivateMessageListFragment> provider, Provider<Analytics> provider2, Provider<SessionService> provider3) {
        this.module = presenterModule;
        this.fragmentProvider = provider;
        this.analyticsProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    /**
     * Static entry point that generated component code can use in place of the constructor.
     */
    public static PresenterFactory3 create(PresenterModule presenterModule, Provider<PrivateMessageListFragment> provider, Provider<Analytics> provider2, Provider<SessionService> provider3) {
        return new PresenterFactory3(presenterModule, provider, provider2, provider3);
    }

    public static EventTracker provideInstance(PresenterModule presenterModule, PrivateMessageListFragment privateMessageListFragment, Analytics analytics, SessionService sessionService) {
        // A null result from providePresenter throws NullPointerException before the caller can
        // receive it.
        return Preconditions.checkNotNullFromProvides(presenterModule.providePresenter(privateMessageListFragment, analytics, sessionService));
    }

    @Override
    public EventTracker get() {
        // Resolves the providers in the fragment, Analytics, SessionService order, each one fresh
        // on every call unless it is scoped.
        return provideInstance(this.module, this.fragmentProvider.get(), this.analyticsProvider.get(), this.sessionServiceProvider.get());
    }
}
