/*
 * Ties a fragment, an analytics tracker and a session service to one fixed destination,
 * forgot-password, and lets callers report that destination as the current screen. The superclass
 * and the tracking call receive the same destination object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsScreenPresenter extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public AnalyticsScreenPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull SessionService sessionService) {
        super(baseFragment, elbeliaAnalyticsTracker, sessionService, Destination.ForgotPassword.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = elbeliaAnalyticsTracker;
    }

    /**
     * Call this whenever the screen should be logged. It sends the same destination the
     * constructor handed to the superclass.
     */
    public final void trackScreen() {
        this.analytics.trackDestination(Destination.ForgotPassword.INSTANCE);
    }
}
