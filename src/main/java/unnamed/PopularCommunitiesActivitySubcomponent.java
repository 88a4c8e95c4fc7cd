/*
 * Dagger Android injector for PopularCommunitiesActivity; its nested Builder is the factory type
 * that creates this injector.
 */
package unnamed;

import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity;

import dagger.android.AndroidInjector;

public interface PopularCommunitiesActivitySubcomponent extends AndroidInjector<PopularCommunitiesActivity> {

    interface Builder extends AndroidInjector.Factory<PopularCommunitiesActivity> {
    }

}
