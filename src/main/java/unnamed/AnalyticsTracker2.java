package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker2 {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public AnalyticsTracker2(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Forwards the string unchanged. Null is rejected on entry.
     */
    public final void trackUserIds(@NotNull String userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        analytics.o(userIds);
    }

    /**
     * Always reports the ModerationBan screen, whichever caller invokes it.
     */
    public final void trackEvent() {
        analytics.e1(Destination.ModerationBan.INSTANCE);
    }
}
