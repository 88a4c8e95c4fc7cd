package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The delegate is always built for the lottery event list destination of the given eventId.
 */
public final class EventAnalyticsTracker extends SessionAwareFragmentDelegate {
   public EventAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull AnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String eventId) {
      super(baseFragment, analytics, sessionService, new Destination.EventListLottery(eventId));
      cz5.f(baseFragment, "baseFragment");
      cz5.f(analytics, "analytics");
      cz5.f(sessionService, "sessionService");
      cz5.f(eventId, "eventId");
   }
}
