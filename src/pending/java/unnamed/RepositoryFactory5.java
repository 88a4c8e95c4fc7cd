package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory5 implements Factory<AnalyticsTracker5> {
  /**
   * Static provider method; the module instance builds the tracker.
   */
  public static AnalyticsTracker5 provideRepository(CommunityLandingModule instance,
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(analyticsService));
  }
}
