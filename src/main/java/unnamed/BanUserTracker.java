/*
 * Sends moderation ban analytics to the shared tracker. One call records the banned user IDs, and
 * the other records arrival at the moderation ban destination.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BanUserTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public BanUserTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * The IDs string is passed on unchanged, and the Kotlin check rejects null before anything is
     * tracked.
     */
    public final void trackUserIds(@NotNull String userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        analytics.trackModerateBanProfile(userIds);
    }

    public final void trackEvent() {
        analytics.trackDestination(Destination.ModerationBan.INSTANCE);
    }
}
