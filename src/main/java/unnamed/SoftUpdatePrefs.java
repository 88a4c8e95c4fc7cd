package unnamed;

import android.content.Context;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Shared preferences for the soft update alert and the outbox refresh flag
 *
 */
@Deprecated
public final class SoftUpdatePrefs
{
    /**
     * Check if the alert soft update should be shown or not
     *
     * @param context the context
     * @return {@code true} if the alert soft update has never been shown or was not shown today,
     * {@code false} otherwise
     */
    public static boolean shouldShowSoftUpdate(Context context) {
        long lastAlreadyShownTimestamp =
                PreferenceUtils.getLong2(context,
                        "LAST_SHOW_SOFT_UPDATE_TIMESTAMP",
                        Long.MIN_VALUE);

        return lastAlreadyShownTimestamp == Long.MIN_VALUE || !TimeUtils.isToday(
                lastAlreadyShownTimestamp,
                TimeUnit.SECONDS,
                TimeZone.getDefault());
    }

    /**
     * Stores whether the outbox should be refreshed
     *
     * @param context   our context
     * @param isRefresh whether we should refresh the outbox or not
     */
    public static void setShouldRefreshOutbox(Context context, boolean isRefresh) {
        PreferenceUtils.setBoolean(context, "PREF_SHOULD_REFRESH_OUTBOX", isRefresh);
    }

    /**
     * Mark that the alert soft update already shown
     *
     * @param context the context
     */
    public static void saveSoftUpdateTimestamp(Context context) {
        PreferenceUtils.setLong(context,
                "LAST_SHOW_SOFT_UPDATE_TIMESTAMP",
                TimeUtils.currentTimeSeconds());
    }
}
