/*
 * Gets the analytics tracker from the module's provider method and throws if that provider returns
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class DataMapper {
    public static PopularCommunityTracker map(PopularCommunitiesModule popularCommunitiesModule, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(popularCommunitiesModule.provideAnalyticsTracker(analyticsTracker));
    }
}
