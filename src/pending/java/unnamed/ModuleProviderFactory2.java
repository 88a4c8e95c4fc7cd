/*
 * A Dagger factory for UserFollowPresenter. The constructor and create only store the module and
 * three providers, and nothing is resolved until get. get pulls a view, an analytics tracker and a
 * session service from the providers and passes them to the static provideInstance, which calls
 * the module's providePresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory2 implements Factory<UserFollowPresenter> {
    private final UserFollowModule module;

    private final Provider<UserFollowView> viewProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public ModuleProviderFactory2(UserFollowModule module, Provider<UserFollowView> viewProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static ModuleProviderFactory2 create(UserFollowModule module, Provider<UserFollowView> viewProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider) {
        return new ModuleProviderFactory2(module, viewProvider, analyticsTrackerProvider, sessionServiceProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static UserFollowPresenter provideInstance(UserFollowModule module, UserFollowView view, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
        // A null from the module throws a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(view, analyticsTracker, sessionService));
    }

    @Override
    public UserFollowPresenter get() {
        // All three providers are queried again on every call, so whether a presenter is reused
        // depends on the module and the providers.
        return provideInstance(module, viewProvider.get(), analyticsTrackerProvider.get(), sessionServiceProvider.get());
    }
}
