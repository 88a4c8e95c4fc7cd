/*
 * Assigns dependencies straight into a UserOptionsFragment's fields, one static method per field:
 * the analytics tracker, the settings controller stored as presenter, and the theme manager. Each
 * call overwrites whatever the field held.
 */
package unnamed;

import com.elbelia.forum.feature.settings.SettingsController;
import com.elbelia.forum.feature.settings.UserOptionsFragment;

public final class UserOptionsFieldSetter {
    public static void setFragmentAnalyticsTracker(UserOptionsFragment fragment, SettingsAnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void setFragmentSettings(UserOptionsFragment fragment, SettingsController presenter) {
        fragment.presenter = presenter;
    }

    public static void setFragmentThemeManager(UserOptionsFragment fragment, ThemeManager themeManager) {
        fragment.themeManager = themeManager;
    }
}
