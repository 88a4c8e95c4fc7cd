/*
 * Ties a fragment to SessionAwareFragmentDelegate with the destination fixed to
 * Destination.PrivacyPolicy.INSTANCE. The null checks on the three arguments run after the
 * superclass constructor has already received them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFragmentAnalytics extends SessionAwareFragmentDelegate {
    public BaseFragmentAnalytics(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.PrivacyPolicy.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
