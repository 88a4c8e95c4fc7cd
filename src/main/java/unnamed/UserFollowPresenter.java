/*
 * Presenter whose work is analytics reporting for the SearchUsername destination: screen views,
 * follow intents before sign-in, follow, unfollow and unignore actions, and username searches. It
 * uses two trackers: the injected ElbeliaAnalyticsTracker and an AnalyticsTracker built in the
 * constructor from the fragment's context and the session service. onStart reports the screen to
 * both trackers, while the action methods report only to the injected one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.enums.ConnectionAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class  UserFollowPresenter implements Presenter {
   @NotNull
   private final SearchUserFragment fragment;
   @NotNull
   private final ElbeliaAnalyticsTracker analytics;
   @NotNull
   private final SessionService sessionService;
   @NotNull
   private final AnalyticsTracker connectionHelper;

   public UserFollowPresenter(@NotNull SearchUserFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      this.fragment = fragment;
      this.analytics = analytics;
      this.sessionService = sessionService;
      AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
      // requireContext throws IllegalStateException when the fragment is not attached, so the
      // presenter can only be built once the fragment has a context.
      Context context = fragment.requireContext();
      this.connectionHelper = params.create(context, sessionService);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
   }

   @Override
   public void onStart() {
      Destination destination = Destination.SearchUsername.INSTANCE;
      // Both trackers record the same destination: the AnalyticsTracker by URL with session
      // dimensions attached, the injected tracker by the destination object.
      this.connectionHelper.trackScreen(destination.getUrl(), AnalyticsTracker.Companion.putSessionDimensions(this.sessionService));
      this.analytics.trackDestination(destination);
   }

   @Override
   public void onStop() {
   }

   public final void followUser() {
      // Only records the intent under EventMethod.FOLLOW_USER; no follow request is made here.
      this.analytics.trackPreSignInIntent(EventMethod.FOLLOW_USER);
   }

   public final void handleConnectionAction(@NotNull String userId, @NotNull ConnectionAction connectionAction) {
      // Only FOLLOW, UNFOLLOW and UNIGNORE are reported, each with the SearchUsername referrer;
      // any other value throws IllegalStateException, and a null action throws
      // NullPointerException at the switch.
      switch(connectionAction) {
      case FOLLOW:
         this.analytics.trackFollowProfile(userId, ElbeliaSectionReferrer.SearchUsername.INSTANCE);
         break;
      case UNFOLLOW:
         this.analytics.trackUnfollowProfile(userId, ElbeliaSectionReferrer.SearchUsername.INSTANCE);
         break;
      case UNIGNORE:
         this.analytics.trackUnignoreProfile(userId, ElbeliaSectionReferrer.SearchUsername.INSTANCE);
         break;
      default:
         throw new IllegalStateException("Unexpected connection action : " + connectionAction);
      }

   }

   public final void unignoreUser(@NotNull String userId) {
      // Reports the same unignore event (O) as handleConnectionAction.
      this.analytics.trackUnignoreProfile(userId, ElbeliaSectionReferrer.SearchUsername.INSTANCE);
   }

   public final void searchUsername(@NotNull String keyword) {
      // The keyword is passed to the tracker exactly as received.
      this.analytics.trackProfileSearch(keyword);
   }
}
