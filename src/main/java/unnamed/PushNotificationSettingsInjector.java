/*
 * Sets the push notification settings fragment's dependencies, one static method per field, by
 * writing each value straight into that field. These calls must run before the fragment uses those
 * fields.
 */
package unnamed;

import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment;

public final class PushNotificationSettingsInjector {

    public static void injectPresenter(PushNotificationSettingsFragment fragment, NotificationSettingsTracker presenter) {
        fragment.analyticsTracker = presenter;
    }

    public static void injectSessionStorage(PushNotificationSettingsFragment fragment, SessionStorage sessionStorage) {
        fragment.sessionStorage = sessionStorage;
    }

    public static void injectSettingsStore(PushNotificationSettingsFragment fragment, UserViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
