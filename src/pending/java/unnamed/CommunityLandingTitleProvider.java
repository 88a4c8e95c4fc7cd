package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;

public final class CommunityLandingTitleProvider implements Factory<String> {
   /**
    * The title is the module's provideSuccessJoinMessage result for the given activity.
    */
   public static String getCommunityTitle(CommunityLandingModule instance, CommunityLandingActivity appCompatActivity) {
      return Preconditions2.checkNotNull(instance.provideSuccessJoinMessage(appCompatActivity));
   }
}
