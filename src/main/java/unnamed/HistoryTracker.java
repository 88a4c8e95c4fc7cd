/*
 * Reports analytics for the history screen. trackScreen sends the pending destination's URL with
 * the session id, the session name and the section referrer, then records the destination. The
 * other public methods report opened threads, profiles and communities, each tagged with the
 * History referrer. The session-aware superclass supplies the pending request, the session helper
 * and the session service.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HistoryTracker extends SessionAwareFragmentDelegate {

    @NotNull
    private final String sectionReferrer;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    /**
     * The superclass receives Destination.History.INSTANCE as its destination. The analytics
     * instance is also kept here because the track methods below call it directly.
     */
    public HistoryTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String sectionReferrer) {
        super(baseFragment, analytics, sessionService, Destination.History.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        this.analytics = analytics;
        this.sectionReferrer = sectionReferrer;
    }

    @Override
    public void trackScreen() {
        // With no pending request, neither the screen view nor the destination is reported.
        Destination destination = getPendingRequest();
        if (destination != null) {
            AnalyticsTracker tracker = getSessionHelper();
            String url = destination.getUrl();
            // Parameters go into a LinkedHashMap, which keeps insertion order: session id, then
            // session name, then the section referrer given at construction.
            LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
            AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
            params.putSessionId(getSessionService(), linkedHashMap);
            params.putSessionName(getSessionService(), linkedHashMap);
            params.putExtraValue(sectionReferrer, linkedHashMap);
            Unit unit = Unit.INSTANCE;
            // The metrics take their default.
            tracker.trackScreen(url, linkedHashMap);
            // Runs after the screen call, so each call with a pending destination yields one
            // screen event followed by one destination event.
            analytics.trackDestination(destination);
        }
    }

    public final void trackThreadView(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        // The thread must be a ForumThread, or the cast throws ClassCastException. The last info
        // field is passed as null.
        analytics.trackOpenThread(new ElbeliaThreadInfo(thread.getThreadId(), thread.getTitle(), thread.getCategory().getId(), thread.getCategory().getName(), ThreadIdFormatter.toThreadType(((ForumThread) thread).getForumThreadType()), null), ElbeliaSectionReferrer.History.INSTANCE);
    }

    public final void trackUserView(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        analytics.trackOpenProfile(userId, ElbeliaSectionReferrer.History.INSTANCE);
    }

    public final void trackCommunityView(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = analytics;
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        // Channel id and channel name must be non-null. checkNotNull throws NullPointerException
        // before anything is tracked if either is missing.
        Intrinsics.checkNotNull(channelId);
        String channelName = community.getChannelName();
        Intrinsics.checkNotNull(channelName);
        elbeliaAnalyticsTracker.trackOpenCommunity(new CommunityInfo(id, name, channelId, channelName), ElbeliaSectionReferrer.History.INSTANCE);
    }
}
