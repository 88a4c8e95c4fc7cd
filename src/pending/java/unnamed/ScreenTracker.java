package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScreenTracker extends SessionAwareFragmentDelegate {
    public ScreenTracker(@NotNull BaseFragment baseFragment, @NotNull AnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull Destination screenName) {
        super(baseFragment, analytics, sessionService, screenName);
        // Java requires the super call first, so these Intrinsics.f calls run after the superclass
        // has already received the arguments.
        Intrinsics.f(baseFragment, "baseFragment");
        Intrinsics.f(analytics, "analytics");
        Intrinsics.f(sessionService, "sessionService");
        Intrinsics.f(screenName, "screenName");
    }
}
