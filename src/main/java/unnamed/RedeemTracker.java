/*
 * A fragment helper tied to the redeem-coin destination, which logs a redeem event through the
 * session helper supplied by its parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemTracker extends SessionAwareFragmentDelegate {

    public RedeemTracker(
            @NotNull BaseFragment baseFragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService
    ) {
        super(baseFragment, analytics, sessionService, Destination.RedeemCoin.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }

    public final void trackRedeem() {
        // Sends the same fixed category and action on every call; nothing here checks session or
        // fragment state first.
        getSessionHelper().trackEvent("kreator apps", "redeem koin");
    }
}
