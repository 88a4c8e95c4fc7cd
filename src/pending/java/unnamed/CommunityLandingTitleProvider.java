package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityLandingTitleProvider implements Factory<String> {
   /**
    * The title is the module's provideSuccessJoinMessage result for the given activity.
    */
   public static String getCommunityTitle(CommunityLandingModule instance, CommunityLandingActivity appCompatActivity) {
      return Preconditions.checkNotNull(instance.provideSuccessJoinMessage(appCompatActivity));
   }
}
