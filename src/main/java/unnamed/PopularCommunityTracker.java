package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends analytics for the popular community page, tagged with that page as the referrer.
 */
public final class PopularCommunityTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    @Inject
    public PopularCommunityTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * A null channel id or channel name is sent as an empty string; the other log methods do the
     * same.
     */
    public final void logCommunityTap(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = this.analytics;
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        if (channelId == null) {
            channelId = "";
        }
        String channelName = community.getChannelName();
        if (channelName == null) {
            channelName = "";
        }
        elbeliaAnalyticsTracker.g1(new CommunityInfo(id, name, channelId, channelName), ElbeliaSectionReferrer.PopularCommunityPage.INSTANCE);
    }

    /**
     * Fills CommunityInfo the same way as logCommunityTap and differs only in the event sent.
     */
    public final void logCommunityImpression(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = this.analytics;
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        if (channelId == null) {
            channelId = "";
        }
        String channelName = community.getChannelName();
        if (channelName == null) {
            channelName = "";
        }
        elbeliaAnalyticsTracker.a1(new CommunityInfo(id, name, channelId, channelName), ElbeliaSectionReferrer.PopularCommunityPage.INSTANCE);
    }

    /**
     * Sends a follow event with the same CommunityInfo mapping.
     */
    public final void logCommunityFollow(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = this.analytics;
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        if (channelId == null) {
            channelId = "";
        }
        String channelName = community.getChannelName();
        if (channelName == null) {
            channelName = "";
        }
        elbeliaAnalyticsTracker.F0(new CommunityInfo(id, name, channelId, channelName), ElbeliaSectionReferrer.PopularCommunityPage.INSTANCE);
    }

    public final void logPageView() {
        this.analytics.e1(Destination.PopularCommunity.INSTANCE);
    }
}
