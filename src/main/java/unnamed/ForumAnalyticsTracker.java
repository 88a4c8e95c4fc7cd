package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forum-specific events forwarded to ElbeliaAnalyticsTracker.
 */
public final class ForumAnalyticsTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   public ForumAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   public final void trackModerationBlock() {
      this.analytics.e1(Destination.ModerationBlock.INSTANCE);
   }

   /**
    * userIds is forwarded as a single string, with no splitting or validation.
    */
   public final void trackUserIds(@NotNull String userIds) {
      Intrinsics.checkNotNullParameter(userIds, "userIds");
      this.analytics.i1(userIds);
   }
}
