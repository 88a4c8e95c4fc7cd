/*
 * Static setters that write dependencies straight into NotificationListFragment fields, one setter
 * for each of the five fields.
 */
package unnamed;

public final class ObjectFieldSetters {
    public static void setAnalyticsPresenter(NotificationListFragment instance, NotificationListTracker field) {
        instance.analyticsTracker = field;
    }

    public static void setNotificationPresenter(NotificationListFragment instance, NotificationPresenter field) {
        instance.presenter = field;
    }

    public static void setSessionService(NotificationListFragment instance, SessionService field) {
        instance.sessionService = field;
    }

    /**
     * Writes the notificationManager field, whatever the setter's name suggests.
     */
    public static void setSessionSettings(NotificationListFragment instance, SessionStorage field) {
        instance.notificationManager = field;
    }

    public static void setThemeManager(NotificationListFragment instance, ThemeManager field) {
        instance.themeManager = field;
    }
}
