/*
 * Binds a fragment delegate to the CollectCoinInfo destination, checking its three arguments for
 * null before the superclass receives them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionBoundFragment extends SessionAwareFragmentDelegate {
    public SessionBoundFragment(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(checkArgs(baseFragment, analytics, sessionService), analytics, sessionService, Destination.CollectCoinInfo.INSTANCE);
    }

    /**
     * Java requires super(...) to come first, so the null checks run inside this argument helper,
     * which returns baseFragment unchanged.
     */
    private static BaseFragment checkArgs(BaseFragment baseFragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return baseFragment;
    }
}
