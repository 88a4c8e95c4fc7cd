package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;

/**
 * Ties the crash reports to the signed-in user once GetUserWorker has loaded them, as
 * ElbeliaForumApplication.initializeApp does at the start.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void trackSession(@NotNull SessionService sessionService) {
        FirebaseCrashlytics.getInstance().setUserId(sessionService.getUserId());
    }
}
