/*
 * Obtains a CommunityLandingTracker from the module's provideTracker and turns a null result into
 * an exception through the Preconditions check.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class CommunityLandingTrackerFactory {
  public static CommunityLandingTracker provideRepository(CommunityLandingModule instance,
      ElbeliaAnalyticsTracker analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(analyticsService));
  }
}
