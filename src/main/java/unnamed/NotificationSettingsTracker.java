package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The push notification settings page's analytics (PushSettingsModule gives it the page, the
 * analytics and the session): its screen view, under Destination.PushNotification.
 */
public final class NotificationSettingsTracker extends SessionAwareFragmentDelegate {
    public NotificationSettingsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
                                       @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.PushNotification.INSTANCE);
    }
}
