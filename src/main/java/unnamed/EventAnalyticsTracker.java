/*
 * Passes a session-aware fragment delegate a lottery event-list destination built from one event
 * id, and passes the fragment, analytics tracker and session service on to the superclass
 * unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventAnalyticsTracker extends SessionAwareFragmentDelegate {
   public EventAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String eventId) {
      super(baseFragment, analytics, sessionService, new Destination.EventListLottery(eventId));
      // These checks run only after the superclass constructor has already received the arguments.
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
   }
}
