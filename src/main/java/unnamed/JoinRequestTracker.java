package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class JoinRequestTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;
   @NotNull
   private final Category community;

   public JoinRequestTracker(@NotNull ElbeliaAnalyticsTracker analytics, @NotNull Category community) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(community, "community");
      this.analytics = analytics;
      this.community = community;
   }

   /**
    * This reports an accepted join request. The channel id and name must be non-null, or the checks throw
    * before anything is tracked.
    */
   public final void trackScreenView() {
      ElbeliaAnalyticsTracker tracker = this.analytics;
      String id = this.community.getId();
      String name = this.community.getName();
      String channelId = this.community.getChannelId();
      // This throws NullPointerException when the community has no channel.
      Intrinsics.checkNotNull(channelId);
      String channelName = this.community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      tracker.trackAcceptRequestedMember(new CommunityInfo(id, name, channelId, channelName));
   }

   public final void trackSearch(@NotNull String keyword) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      this.analytics.trackModerateSearchProfile(keyword);
   }

   /**
    * This follows the same non-null channel rule as trackScreenView, but reports a rejected join
    * request instead.
    */
   public final void trackCommunityAction() {
      ElbeliaAnalyticsTracker tracker = this.analytics;
      String id = this.community.getId();
      String name = this.community.getName();
      String channelId = this.community.getChannelId();
      Intrinsics.checkNotNull(channelId);
      String channelName = this.community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      tracker.trackRejectRequestedMember(new CommunityInfo(id, name, channelId, channelName));
   }
}
