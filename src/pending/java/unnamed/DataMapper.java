package unnamed;

public final class DataMapper implements Factory<PopularCommunityTracker> {
    public static PopularCommunityTracker map(PopularCommunitiesModule popularCommunitiesModule, AnalyticsTracker analyticsTracker) {
        return Preconditions2.requireNonNull(popularCommunitiesModule.provideAnalyticsTracker(analyticsTracker));
    }
}
