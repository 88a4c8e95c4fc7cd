/*
 * Member injector that stores the given CommunityListener in the fragment's analyticsTracker
 * field; it must run before the fragment reads that field.
 */
package unnamed;

import com.elbelia.forum.feature.allcommunities.AllCommunitiesFragment;

public final class AllCommunitiesInjector {
    public static void injectCallback(AllCommunitiesFragment allCommunitiesFragment, CommunityListener communityListener) {
        allCommunitiesFragment.analyticsTracker = communityListener;
    }
}
