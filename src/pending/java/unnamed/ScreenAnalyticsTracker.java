/*
 * Fragment delegate fixed to Destination.UserOptions. It forwards screen view, close and two kinds
 * of tracking events to the same Analytics instance it hands to its superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenAnalyticsTracker extends SessionAwareFragmentDelegate {
   @NotNull
   private final Analytics analytics;

   public ScreenAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull Analytics analytics, @NotNull SessionService sessionService) {
      super(baseFragment, analytics, sessionService, Destination.UserOptions.INSTANCE);
      // Java runs super(...) first, so these null checks happen only after the superclass
      // constructor has already received the arguments.
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      this.analytics = analytics;
   }

   public final void sendScreenViewEvent() {
      this.analytics.sendScreenViewEvent();
   }

   public final void sendCloseEvent() {
      this.analytics.sendCloseEvent();
   }

   public final void sendTrackingEvent(@NotNull ToggleEventMethod eventMethod) {
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      this.analytics.sendTrackingEvent(eventMethod);
   }

   /**
    * Same forwarding as sendTrackingEvent, but for an EventMethod, sent through the analytics
    * method of the matching name.
    */
   public final void sendTrackingEventWithMethod(@NotNull EventMethod eventMethod) {
      Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
      this.analytics.sendTrackingEventWithMethod(eventMethod);
   }
}
