package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rejected-user list's events (RejectedUserListViewModel), made by MembershipModule from the
 * app's tracker alone: a search of the list is a moderator's profile search.
 */
public final class ModerationAnalytics {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public ModerationAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackSearch(@NotNull String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.analytics.trackModerateSearchProfile(keyword);
    }
}
