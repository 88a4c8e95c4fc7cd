package unnamed;

public final class FeatureFactory
    implements
        ve4<SessionScreenTracker> {
  public static SessionScreenTracker provide(EventListModule eventListModule,
      BaseFragment baseFragment, AnalyticsTracker analyticsTracker,
      SessionService sessionService) {
    return vx8.f(eventListModule.provideEventListAnalyticsTracker(baseFragment, analyticsTracker, sessionService));
  }
}
