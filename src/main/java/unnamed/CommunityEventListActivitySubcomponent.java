/*
 * Declares a Dagger Android injector for CommunityEventListActivity, with a nested factory type
 * used to create it.
 */
package unnamed;

import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;

import dagger.android.AndroidInjector;

public interface CommunityEventListActivitySubcomponent extends AndroidInjector<CommunityEventListActivity> {
    interface Builder extends AndroidInjector.Factory<CommunityEventListActivity> {

    }
}
