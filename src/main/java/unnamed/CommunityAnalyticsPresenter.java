/*
 * Turns community search and membership actions into analytics calls, each built from a Category.
 * Join and request-to-join copy the community's id, name, channel id and channel name into a
 * CommunityInfo and send it with a section referrer. Opening and searching also log a session
 * event whose category and action come from string resources. getString, getFormattedString and
 * getSessionHelper come from the parent delegate.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends analytics events for community search and membership actions.
 */
public final class CommunityAnalyticsPresenter extends SessionAwareFragmentDelegate {

    /**
     * This is the same tracker that is handed to the parent; it is kept here so that each method
     * can call the tracker's community methods directly.
     */
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public CommunityAnalyticsPresenter(@NotNull BaseFragment baseFragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        // The parent delegate is given Destination.SearchCommunity as this presenter's screen,
        // whatever fragment hosts it.
        super(baseFragment, analytics, sessionService, Destination.SearchCommunity.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }

    /**
     * Records a pre-sign-in intent tagged SUBSCRIBE_COMMUNITY, and sends no details of any
     * community.
     */
    public final void subscribeCommunity() {
        this.analytics.trackPreSignInIntent(EventMethod.SUBSCRIBE_COMMUNITY);
    }

    /**
     * Both the channel id and the channel name must be non-null, because checkNotNull throws a
     * NullPointerException before anything is tracked.
     */
    public final void trackJoinCommunity(@NotNull Category community, @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = community.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackJoinCommunity(new CommunityInfo(id, name, channelId, channelName), sectionReferrer);
    }

    public final void trackOpenCommunity(@NotNull Category community, @NotNull ElbeliaOpenCommunitySectionReferrer referrer) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(referrer, "referrer");
        // An open is reported twice: first through the session helper with the community id in a
        // formatted label, then to analytics below.
        getSessionHelper().trackEvent(
                getString(R.string.search_forum_ga_category),
                getString(R.string.search_forum_ga_open_action),
                getFormattedString(R.string.search_forum_label, community.getId())
        );
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = community.getChannelName();
        // Unlike join, a missing channel name does not throw here and is reported as "others"; the
        // channel id is still required.
        analytics.trackOpenCommunity(new CommunityInfo(id, name, channelId, channelName == null ? "others" : channelName), referrer);
    }

    /**
     * Follows the same rules as trackJoinCommunity: a null channel id or channel name throws
     * before the event is sent.
     */
    public final void trackRequestToJoinCommunity(@NotNull Category community,
            @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");

        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        Intrinsics.checkNotNull(channelId);
        String channelName = community.getChannelName();
        Intrinsics.checkNotNull(channelName);
        analytics.trackRequestToJoinCommunity(new CommunityInfo(id, name, channelId, channelName), sectionReferrer);
    }

    public final void trackSearch(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The raw query text goes both into the session event label and to analytics.
        this.getSessionHelper().trackEvent(
                this.getString(R.string.search_forum_ga_category),
                this.getString(R.string.search_forum_ga_action), query);
        this.analytics.trackCommunitySearch(query);
    }
}
