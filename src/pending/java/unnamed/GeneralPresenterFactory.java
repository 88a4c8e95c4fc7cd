package unnamed;

/**
 * Provider that builds the community tracker from the module.
 */
public final class GeneralPresenterFactory implements Factory<CommunityTracker> {
    public static CommunityTracker create(CommunityTrackerModule module, AnalyticsTracker analyticsTracker) {
        return Preconditions.f(module.provideCommunityTracker(analyticsTracker));
    }
}
