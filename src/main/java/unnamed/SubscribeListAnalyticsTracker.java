package unnamed;

import com.elbelia.android.core.analytics.ElbeliaLeaveCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the joined-communities tab of the subscribe list (SubscribeListForumFragment): its
 * screen view as the SubscribedForumList destination, and opening, leaving and the live chat
 * notification setting of a community, each as a CommunityInfo built from the Category.
 */
public final class SubscribeListAnalyticsTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   @Inject
   public SubscribeListAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   // Like CommunityLiveChatTracker, the channel of a joined community must be set.
   private static CommunityInfo toCommunityInfo(Category community) {
      String channelId = community.getChannelId();
      Intrinsics.checkNotNull(channelId);
      String channelName = community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      return new CommunityInfo(community.getId(), community.getName(), channelId, channelName);
   }

   public final void trackScreenView() {
      analytics.trackDestination(Destination.SubscribedForumList.INSTANCE);
   }

   public final void trackOpenCommunity(@NotNull Category community, @NotNull ElbeliaOpenCommunitySectionReferrer referrer) {
      Intrinsics.checkNotNullParameter(community, "community");
      analytics.trackOpenCommunity(toCommunityInfo(community), referrer);
   }

   public final void trackLeaveCommunity(@NotNull Category community, @NotNull ElbeliaLeaveCommunitySectionReferrer referrer) {
      Intrinsics.checkNotNullParameter(community, "community");
      analytics.trackLeaveCommunity(toCommunityInfo(community), referrer);
   }

   public final void trackLiveChatSetting(@NotNull Category community, boolean enabled) {
      Intrinsics.checkNotNullParameter(community, "community");
      analytics.trackLiveChatNotification(toCommunityInfo(community), enabled ? ToggleMode.ENABLE : ToggleMode.DISABLE,
              ElbeliaSectionReferrer.SubscribedCommunity.INSTANCE);
   }
}
