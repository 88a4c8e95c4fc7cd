package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the social network settings page (SocialNetworksSettingsModule builds it for
 * SocialNetworksSettingsFragment, as LoginTracker is the login screen's): its screen view, as the
 * Connect destination ("/user/connect", which nothing else tracks).
 */
public final class SocialNetworksSettingsTracker {
    @NotNull
    private final BaseFragment fragment;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final SessionService sessionService;

    public SocialNetworksSettingsTracker(@NotNull BaseFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.fragment = fragment;
        this.analytics = analytics;
        this.sessionService = sessionService;
    }

    /** A restored screen (non-null state) is not tracked again. */
    public final void trackScreenView(@Nullable Bundle savedState) {
        new SessionAwareFragmentDelegate(fragment, analytics, sessionService, Destination.Connect.INSTANCE).onCreate(savedState);
    }
}
