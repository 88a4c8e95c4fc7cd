/*
 * Its one provider method builds a NotificationSettingsTracker from the page's fragment, the
 * analytics tracker and the session service.
 */
package unnamed;

import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment;

import org.jetbrains.annotations.NotNull;

/** Provides the push notification settings page's analytics tracker (PushSettingsPresenterFactory). */
public final class PushSettingsModule {
    @NotNull
    public final NotificationSettingsTracker providePresenter(@NotNull PushNotificationSettingsFragment fragment,
                                                             @NotNull ElbeliaAnalyticsTracker analytics,
                                                             @NotNull SessionService sessionService) {
        // A new tracker comes back on every call. The module holds no state, so any sharing
        // depends on the component scope.
        return new NotificationSettingsTracker(fragment, analytics, sessionService);
    }
}
