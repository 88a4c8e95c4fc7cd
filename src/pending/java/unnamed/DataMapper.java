package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMapper implements Factory<PopularCommunityTracker> {
    public static PopularCommunityTracker map(PopularCommunitiesModule popularCommunitiesModule, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(popularCommunitiesModule.provideAnalyticsTracker(analyticsTracker));
    }
}
