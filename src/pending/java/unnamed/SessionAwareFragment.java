package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate fixed to the coin history destination; each argument is null-checked before it reaches
 * the superclass.
 */
public final class SessionAwareFragment extends SessionAwareFragmentDelegate {
    public SessionAwareFragment(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.CoinHistory.INSTANCE);
        Intrinsics.f(baseFragment, "baseFragment");
        Intrinsics.f(analytics, "analytics");
        Intrinsics.f(sessionService, "sessionService");
    }
}
