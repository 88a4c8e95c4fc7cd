package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider that builds the community tracker from the module.
 */
public final class GeneralPresenterFactory implements Factory<CommunityTracker> {
    public static CommunityTracker create(CommunityTrackerModule module, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideCommunityTracker(analyticsTracker));
    }
}
