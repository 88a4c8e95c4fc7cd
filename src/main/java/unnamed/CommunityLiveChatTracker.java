package unnamed;

import com.elbelia.android.core.analytics.ElbeliaJoinCommunityIntentSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenLiveChatSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds CommunityInfo payloads for analytics. Some methods use the communityId given at
 * construction, others use the Category passed in.
 */
public final class CommunityLiveChatTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;
   @NotNull
   private final ElbeliaOpenLiveChatSectionReferrer openLiveChatReferrer;
   @NotNull
   private final String communityId;

   public CommunityLiveChatTracker(@NotNull ElbeliaAnalyticsTracker analytics, @NotNull ElbeliaOpenLiveChatSectionReferrer openLiveChatSectionReferrer, @NotNull String communityId) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(openLiveChatSectionReferrer, "openLiveChatSectionReferrer");
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      this.analytics = analytics;
      this.openLiveChatReferrer = openLiveChatSectionReferrer;
      this.communityId = communityId;
   }

   public final void trackJoinCommunityChannel(@NotNull String communityName,
                                               @NotNull String channelId,
                                               @NotNull String channelName,
                                               @NotNull ElbeliaJoinCommunityIntentSectionReferrer referrer) {
      Intrinsics.checkNotNullParameter(communityName, "communityName");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(channelName, "channelName");
      Intrinsics.checkNotNullParameter(referrer, "referrer");
      // The community id always comes from the constructor, never from the caller.
      CommunityInfo info = new CommunityInfo(communityId, communityName, channelId, channelName);
      analytics.p(info, referrer);
   }

   public final void trackJoinIntention(@NotNull String communityName,
                                        @NotNull String channelId,
                                        @NotNull String channelName) {
      Intrinsics.checkNotNullParameter(communityName, "communityName");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(channelName, "channelName");
      CommunityInfo info = new CommunityInfo(communityId, communityName, channelId, channelName);
      // The referrer is always the join intention modal.
      analytics.g1(info, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
   }

   public final void trackLiveChatToggle(@NotNull Category community, boolean enabled) {
      Intrinsics.checkNotNullParameter(community, "community");
      ElbeliaAnalyticsTracker tracker = analytics;
      // This method uses the Category's own id, not the communityId field.
      String id = community.getId();
      String name = community.getName();
      String channelId = community.getChannelId();
      // Channel id and name may be null on a Category; the check throws when the community has no
      // channel.
      Intrinsics.checkNotNull(channelId);
      String channelName = community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      // enabled maps to ENABLE and disabled to DISABLE.
      tracker.G0(new CommunityInfo(id, name, channelId, channelName), enabled ? ToggleMode.ENABLE :
              ToggleMode.DISABLE, ElbeliaSectionReferrer.LiveChat.INSTANCE);
   }

   public final void trackOpenLiveChat(@NotNull Category community) {
      Intrinsics.checkNotNullParameter(community, "community");
      // This method also uses the Category's id rather than the constructor's communityId.
      String id = community.getId();
      String name = community.getName();
      String channelId = community.getChannelId();
      Intrinsics.checkNotNull(channelId);
      String channelName = community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      CommunityInfo info = new CommunityInfo(id, name, channelId, channelName);
      // The referrer is the one supplied at construction.
      analytics.y(info, openLiveChatReferrer);
   }

   public final void trackJoinRequest(@NotNull Category community) {
      Intrinsics.checkNotNullParameter(community, "community");
      // This method mixes sources: the id comes from the constructor, while the name and channel
      // come from the Category.
      String name = community.getName();
      String channelId = community.getChannelId();
      Intrinsics.checkNotNull(channelId);
      String channelName = community.getChannelName();
      Intrinsics.checkNotNull(channelName);
      CommunityInfo info = new CommunityInfo(communityId, name, channelId, channelName);
      analytics.F0(info, ElbeliaSectionReferrer.JoinIntentionModal.INSTANCE);
   }

   public final void trackChannelSelected(@NotNull String communityName, @NotNull String channelId,
           @NotNull String channelName) {
      Intrinsics.checkNotNullParameter(communityName, "communityName");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(channelName, "channelName");
      CommunityInfo info = new CommunityInfo(communityId, communityName, channelId, channelName);
      analytics.R0(info);
   }

   public final void trackLiveChatView() {
      analytics.s(EventMethod.LIVE_CHAT);
   }

   public final void trackLiveChatStart() {
      // Records a screen view keyed by the constructor's communityId.
      analytics.e1(new Destination.LiveChat(communityId));
   }
}
