/*
 * Fragment delegate bound to one fixed Destination singleton, which it passes to
 * SessionAwareFragmentDelegate together with the fragment, analytics tracker and session service.
 * The null checks run after the super call because Java requires super to come first.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAwarePresenter extends SessionAwareFragmentDelegate {
    public SessionAwarePresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull SessionService sessionService) {
        super(baseFragment, elbeliaAnalyticsTracker, sessionService, Destination.RedeemKaspay.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(elbeliaAnalyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
