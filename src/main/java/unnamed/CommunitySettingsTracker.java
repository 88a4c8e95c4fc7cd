package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The community settings screen's events (CommunitySettingsViewModel.trackCategory), forwarded to
 * ElbeliaAnalyticsTracker as the communitySetting destination of the community.
 */
public final class CommunitySettingsTracker {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public CommunitySettingsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /** A missing channel id or name is sent as an empty string, as CommunityLandingTracker does. */
    public final void trackCommunitySettings(@NotNull Category community) {
        Intrinsics.checkNotNullParameter(community, "community");
        String channelId = community.getChannelId();
        String channelName = community.getChannelName();
        CommunityInfo info = new CommunityInfo(community.getId(), community.getName(),
                channelId != null ? channelId : "", channelName != null ? channelName : "");
        this.analytics.trackDestination(new Destination.CommunitySetting(community.getId(), info));
    }
}
