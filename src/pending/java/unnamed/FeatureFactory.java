/*
 * Static Dagger provision helper that passes the fragment, analytics tracker and session service
 * to EventListModule.provideEventListAnalyticsTracker and throws if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFactory
    implements
        Factory<SessionScreenTracker> {
  public static SessionScreenTracker provide(EventListModule eventListModule,
      BaseFragment baseFragment, ElbeliaAnalyticsTracker analyticsTracker,
      SessionService sessionService) {
    return Preconditions.checkNotNullFromProvides(eventListModule.provideEventListAnalyticsTracker(baseFragment, analyticsTracker, sessionService));
  }
}
