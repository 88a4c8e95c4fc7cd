/*
 * Maps moderation block-list activity onto analytics calls: a search keyword becomes a
 * search-profile event, a user-id string a block-profile event, and the default event records the
 * block-list destination.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper that forwards search, user and screen events to ElbeliaAnalyticsTracker unchanged.
 */
public final class BlockListTracker {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public BlockListTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void logSearch(@NotNull String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.analytics.trackModerateSearchProfile(keyword);
    }

    /**
     * Nothing is stored here; the id string is sent as it is as a block-profile event.
     */
    public final void setUserIds(@NotNull String userIds) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.analytics.trackModerateBlockProfile(userIds);
    }

    public final void logDefaultEvent() {
        this.analytics.trackDestination(Destination.ModerationBlocklist.INSTANCE);
    }
}
