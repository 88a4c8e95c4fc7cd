package unnamed;

import com.elbelia.android.core.analytics.AnalyticsEventTracker;
import com.elbelia.core.enums.Gender;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the analytics tracker that AnalyticsModule builds the signed-in user of the session, so its
 * user properties are set from the start; a signed-out session leaves them at their defaults.
 */
public final class AnalyticsSessionHelper {
    private AnalyticsSessionHelper() {
    }

    public static void attachSession(@NotNull AnalyticsEventTracker tracker, @NotNull SessionService sessionService) {
        if (!sessionService.isLoggedIn()) {
            return;
        }
        // The session stores the gender's enum name; one it doesn't know counts as unknown (3).
        String storedGender = sessionService.getGender();
        int genderStatus = 3;
        for (Gender gender : Gender.values()) {
            if (gender.name().equals(storedGender)) {
                genderStatus = gender.getValue();
            }
        }
        long dateOfBirth = sessionService.getDateOfBirth();
        tracker.trackUserInfo(new SessionUserInfo(sessionService.getUserId(), sessionService.getUserGroupId(),
                sessionService.isVerified(), dateOfBirth == 0 ? null : dateOfBirth, genderStatus));
    }
}
