/*
 * Returns whatever the module's provideSuccessJoinMessage gives for the activity, and checkNotNull
 * throws NullPointerException if that is null.
 */
package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import dagger.internal.Preconditions;

public final class CommunityLandingTitleProvider {
   public static String getCommunityTitle(CommunityLandingModule instance, CommunityLandingActivity appCompatActivity) {
      return Preconditions.checkNotNull(instance.provideSuccessJoinMessage(appCompatActivity));
   }
}
