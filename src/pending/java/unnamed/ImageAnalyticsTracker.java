/*
 * Sends image events to the injected analytics tracker: an action becomes a CreateMmt destination,
 * and the other two are hidden and shown events.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tags every analytics event with ThreadMediaType.IMAGE. The injected tracker must not be null.
 */
public final class ImageAnalyticsTracker {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   @Inject
   public ImageAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
      // Throws at construction on a null tracker, so the three tracking methods call it without
      // checks.
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
   }

   public final void trackImageAction() {
      // Each call builds a new Destination.CreateMmt object.
      this.analytics.trackDestination(new Destination.CreateMmt(ThreadMediaType.IMAGE));
   }

   public final void trackImageHidden() {
      this.analytics.trackHidden(ThreadMediaType.IMAGE);
   }

   public final void trackImageShown() {
      this.analytics.trackShown(ThreadMediaType.IMAGE);
   }
}
