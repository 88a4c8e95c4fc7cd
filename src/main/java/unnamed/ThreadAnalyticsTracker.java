/*
 * Fragment helper that reports a created event calendar to analytics for one thread and its
 * community. The constructor hands the fragment, tracker and session service to the base class.
 * trackThread packs the four identifiers into a thread-info record, with its last two values left
 * null, and sends it.
 */
package unnamed;

import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Passes thread details to analytics.
 */
public final class ThreadAnalyticsTracker extends SessionAwareFragmentDelegate {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public ThreadAnalyticsTracker(@NotNull BaseFragment baseFragment,
                                  @NotNull ElbeliaAnalyticsTracker analytics,
                                  @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, null);
        // The tracker is also stored here so that trackThread can call it directly.
        this.analytics = analytics;
    }

    /**
     * Tracks an event calendar created in the given thread and its community.
     */
    public final void trackThread(@NotNull String threadId, @NotNull String threadTitle,
                            @NotNull String communityId, @NotNull String communityName) {
        final ElbeliaThreadInfo threadInfo
                = new ElbeliaThreadInfo(threadId, threadTitle, communityId, communityName, null, null);
        analytics.trackCreateEventCalendar(threadInfo);
    }
}
