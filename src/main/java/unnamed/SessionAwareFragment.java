/*
 * Binds SessionAwareFragmentDelegate to Destination.CoinHistory and adds no members of its own.
 * Its three dependencies are passed straight to the base class and are then null-checked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAwareFragment extends SessionAwareFragmentDelegate {
    public SessionAwareFragment(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.CoinHistory.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
