/*
 * Session-aware fragment delegate fixed to the EventListScan destination. It passes its fragment,
 * analytics tracker and session service straight to the parent constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionScreenTracker extends SessionAwareFragmentDelegate {
    public SessionScreenTracker(
            @NotNull BaseFragment baseFragment,
            @NotNull ElbeliaAnalyticsTracker analyticsTracker,
            @NotNull SessionService sessionService
    ) {
        super(baseFragment, analyticsTracker, sessionService, Destination.EventListScan.INSTANCE);
    }
}
