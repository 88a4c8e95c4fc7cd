/*
 * Forwards community, channel and settings events to a single ElbeliaAnalyticsTracker, rejecting
 * null arguments before each call. Model objects (Channel, Category) are converted into
 * ChannelInfo or CommunityInfo records first, and null text fields are replaced by empty strings.
 * The class keeps no state beyond the delegate, so calls may come in any order. Each public method
 * is a one-to-one pass-through to one tracker method, and the tracker method names differ from the
 * public names.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper over ElbeliaAnalyticsTracker that null-checks its arguments and converts model objects
 * into tracker info records.
 */
public final class CommunityAnalyticsTracker {

    /**
     * The delegate that receives every event.
     */
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public CommunityAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Reports the Language value through the tracker's language-setting event.
     */
    public final void trackBrowseEvent(@NotNull Language eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackLanguageSetting(eventMethod);
    }

    /**
     * Reports the ToggleMode through the night-mode-setting event.
     */
    public final void trackSectionEvent(@NotNull ToggleMode eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackNightModeSetting(eventMethod);
    }

    /**
     * Reports the ToggleMode through the spoiler-setting event.
     */
    public final void trackAdEvent(@NotNull ToggleMode eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackSpoilerSetting(eventMethod);
    }

    /**
     * Reports the ToggleMode through the image-setting event.
     */
    public final void trackThreadEvent(@NotNull ToggleMode eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackImageSetting(eventMethod);
    }

    /**
     * Reports the ToggleMode through the hot-thread-setting event.
     */
    public final void trackCommunityEvent(@NotNull ToggleMode eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        this.analytics.trackHotThreadSetting(eventMethod);
    }

    public final void trackChannelView(@NotNull Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        // Only the channel's id and name are sent; other Channel fields are dropped.
        this.analytics.trackOpenChannelPage(new ChannelInfo(channel.getId(), channel.getName()));
    }

    public final void trackBurgerMenuOpen() {
        // Takes no argument because the referrer is always the BurgerMenu singleton.
        this.analytics.trackOpenCommunityIndex(ElbeliaSectionReferrer.BurgerMenu.INSTANCE);
    }

    public final void trackCommunityOpen(@NotNull Category community, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        ElbeliaAnalyticsTracker analyticsTracker = this.analytics;
        String id = community.getId();
        String name = community.getName();
        String channelId = community.getChannelId();
        // The channel id and channel name of a Category can be null, and both are replaced by ""
        // so CommunityInfo always gets text. For example, a community with no channel is reported
        // with channelId "" and channelName "".
        if (channelId == null) {
            channelId = "";
        }
        String channelName = community.getChannelName();
        analyticsTracker.trackOpenCommunity(new CommunityInfo(id, name, channelId, channelName != null ? channelName : ""), sectionReferrer);
    }
}
