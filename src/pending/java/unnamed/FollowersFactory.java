/*
 * Dagger factory that builds the followers screen's ScreenTracker through
 * ConnectionModule.createAnalyticsTracker. It passes a fragment, a session service, two strings
 * and an analytics tracker. Each get() pulls a fresh value from all five providers in a fixed
 * order. A null from the module makes checkNotNullFromProvides throw.
 */
package unnamed;

import com.elbelia.forum.feature.connection.FollowersFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowersFactory implements BindingFactory<ScreenTracker> {
    private final Provider<ElbeliaAnalyticsTracker> analytics;
    private final Provider<FollowersFragment> fragment;
    private final ConnectionModule module;
    private final Provider<SessionService> service;
    private final Provider<String> sessionId;
    private final Provider<String> userId;

    /**
     * provider3 becomes userId and provider4 becomes sessionId; both are String providers, so
     * swapping them here or at the call site compiles but mixes the values up.
     */
    public FollowersFactory(ConnectionModule connectionModule, Provider<FollowersFragment> provider, Provider<SessionService> provider2, Provider<String> provider3, Provider<String> provider4, Provider<ElbeliaAnalyticsTracker> provider5) {
        this.module = connectionModule;
        this.fragment = provider;
        this.service = provider2;
        this.userId = provider3;
        this.sessionId = provider4;
        this.analytics = provider5;
    }

    public static FollowersFactory create(ConnectionModule connectionModule, Provider<FollowersFragment> provider, Provider<SessionService> provider2, Provider<String> provider3, Provider<String> provider4, Provider<ElbeliaAnalyticsTracker> provider5) {
        return new FollowersFactory(connectionModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * str receives the user id and str2 the session id, in the order get() passes them.
     */
    public static ScreenTracker provideFollowers(ConnectionModule connectionModule, FollowersFragment followersFragment, SessionService sessionService, String str, String str2, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(connectionModule.createAnalyticsTracker(followersFragment, sessionService, str, str2, analyticsTracker));
    }

    @Override
    public ScreenTracker get() {
        return provideFollowers(this.module, this.fragment.get(), this.service.get(), this.userId.get(), this.sessionId.get(), this.analytics.get());
    }
}
