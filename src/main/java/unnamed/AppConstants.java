package unnamed;

/**
 * Local broadcast actions shared between the data layer and the screens.
 */
public final class AppConstants {
    /** A new notification arrived for the signed-in user (NotificationFragment shows its "see new" button). */
    public static final String ACTION_NEW_NOTIFICATION = "com.elbelia.android.action.NEW_NOTIFICATION";

    private AppConstants() {
    }
}
