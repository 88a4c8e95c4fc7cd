/*
 * Dagger provision that asks the membership module for the analytics tracker and rejects a null
 * result.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class MembershipAnalyticsFactory {
    public static BlockListTracker provide(MembershipModule membershipModule, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(membershipModule.provideMembershipAnalytics(analyticsTracker));
    }
}
