package unnamed;

public final class RepositoryFactory5 implements Factory<AnalyticsTracker5> {
  /**
   * Static provider method; the module instance builds the tracker.
   */
  public static AnalyticsTracker5 provideRepository(CommunityLandingModule instance,
      AnalyticsService analyticsService) {
    return Preconditions.f(instance.provideTracker(analyticsService));
  }
}
