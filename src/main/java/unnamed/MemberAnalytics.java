/*
 * Fixes the source of the member list's events: each method checks its argument for null and makes
 * exactly one tracker call, and the follow, unfollow and unignore calls all pass the member list
 * referrer.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The member list's events (MemberListViewModel) forwarded to ElbeliaAnalyticsTracker, with the
 * member list as the section they come from.
 */
public final class MemberAnalytics {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   public MemberAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   public final void trackScreen(@NotNull String communityId) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      // The screen event carries the community id inside a Destination.MemberList rather than a
      // referrer.
      this.analytics.trackDestination(new Destination.MemberList(communityId));
   }

   public final void filter(@NotNull String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      // The search text goes to the moderation profile search event exactly as typed, with no
      // trimming and no check for an empty string.
      this.analytics.trackModerateSearchProfile(query);
   }

   public final void follow(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.analytics.trackFollowProfile(userId, ElbeliaSectionReferrer.MemberList.INSTANCE);
   }

   public final void unfollow(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.analytics.trackUnfollowProfile(userId, ElbeliaSectionReferrer.MemberList.INSTANCE);
   }

   public final void unignore(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.analytics.trackUnignoreProfile(userId, ElbeliaSectionReferrer.MemberList.INSTANCE);
   }
}
