/*
 * Analytics delegate for the notification list screen, built on SessionAwareFragmentDelegate. The
 * constructor passes the fragment, tracker, session service and the Notification2 destination to
 * the superclass. It then keeps its own reference to the tracker, so the two tracking methods can
 * report a screen view for that same destination or an arrival from a notification.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListTracker extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public final void trackScreenView() {
        this.analytics.trackDestination(Destination.Notification2.INSTANCE);
    }

    public final void trackPromotionClick() {
        // A promotional row was tapped in the notification list.
        this.analytics.trackArrivedFromNotification();
    }

    public NotificationListTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Java requires the superclass call first, so the null checks below run only after the
        // superclass has already received the arguments.
        super(baseFragment, analytics, sessionService, Destination.Notification2.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }
}
