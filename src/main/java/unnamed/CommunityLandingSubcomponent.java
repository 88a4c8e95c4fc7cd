/*
 * Dagger Android injector for CommunityLandingActivity, with a Builder interface as its factory.
 */
package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingActivity;

public interface CommunityLandingSubcomponent extends dagger.android.AndroidInjector<CommunityLandingActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CommunityLandingActivity> {
    }
}
