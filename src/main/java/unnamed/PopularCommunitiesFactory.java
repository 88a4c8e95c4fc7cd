/*
 * Dagger provider that asks the module for the join-success message for an activity and throws
 * NullPointerException if the module returns null.
 */
package unnamed;

import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity;
import dagger.internal.Preconditions;

public final class PopularCommunitiesFactory {
  public static String provideSuccessJoinCommunityMessage(PopularCommunitiesModule instance,
      PopularCommunitiesActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessJoinCommunityMessage(activity));
  }
}
