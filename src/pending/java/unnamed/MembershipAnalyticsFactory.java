package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipAnalyticsFactory implements Factory<MembershipAnalytics> {
    /**
     * Delegates to the module; a null result fails the not-null check instead of being injected.
     */
    public static MembershipAnalytics provide(MembershipModule membershipModule, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(membershipModule.provideMembershipAnalytics(analyticsTracker));
    }
}
