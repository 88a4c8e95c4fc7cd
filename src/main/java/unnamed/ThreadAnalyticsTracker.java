package unnamed;

import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Passes thread details to analytics.
 */
public final class ThreadAnalyticsTracker {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    /**
     * Its one user is CreateEventActivity, an activity: the fragment screen delegate it extended
     * needed an attached fragment and, given no destination (null), tracked nothing.
     */
    public ThreadAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    /**
     * Tracks an event calendar created in the given thread and its community.
     */
    public final void trackThread(@NotNull String threadId, @NotNull String threadTitle,
                            @NotNull String communityId, @NotNull String communityName) {
        // Only the four thread and community fields come from the caller; the other slots are
        // fixed for every call.
        final ElbeliaThreadInfo threadInfo
                = new ElbeliaThreadInfo(threadId, threadTitle, communityId, communityName, null, null);
        analytics.trackCreateEventCalendar(threadInfo);
    }
}
