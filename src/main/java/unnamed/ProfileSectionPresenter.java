/*
 * Presenter that records profile analytics on top of the session-aware fragment delegate.
 * openProfileSection picks a destination by checking whether the id belongs to the current user,
 * stores it as the delegate's pending request and tracks the screen. logScreenView later reports
 * that stored request. trackSectionOpened reports an open together with its referrer,
 * independently of the pending request.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSectionPresenter extends SessionAwareFragmentDelegate {
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;

   public ProfileSectionPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      super(baseFragment, analytics, sessionService, null);
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      this.analytics = analytics;
   }

   public final void trackSectionOpened(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer sectionReferrer) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
      // Forwards both arguments unchanged; this call neither reads nor changes the pending
      // request.
      this.analytics.trackOpenProfile(userId, sectionReferrer);
   }

   public final void openProfileSection(@NotNull String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      // The current user's id maps to the shared MyProfile instance, and any other id maps to a
      // new FriendsProfile holding that id. For example, a friend's id "42" stores
      // FriendsProfile("42").
      this.setPendingRequest(this.getSessionService().isCurrentUser(userId) ? Destination.MyProfile.INSTANCE : new Destination.FriendsProfile(userId));
      this.trackScreen();
   }

   /**
    * The profile's content is shown: the destination that openProfileSection chose (own or friend
    * profile) is recorded as displayed.
    */
   public final void logScreenView() {
      Destination destination = this.getPendingRequest();
      // When no request is pending, nothing is tracked and the call returns quietly.
      if (destination != null) {
         this.analytics.trackScreenPath(destination);
      }
   }
}
