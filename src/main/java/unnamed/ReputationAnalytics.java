/*
 * Fragment delegate bound to the ReputationList destination that also reports profile opens made
 * from the reputation list. The same tracker is handed to the superclass and kept here for that
 * report.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReputationAnalytics extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public ReputationAnalytics(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.ReputationList.INSTANCE);
        this.analytics = analytics;
    }

    public final void trackReputationView(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Every call records MyReputation as the referrer, whatever screen the userId came from.
        this.analytics.trackOpenProfile(userId, ElbeliaSectionReferrer.MyReputation.INSTANCE);
    }
}
