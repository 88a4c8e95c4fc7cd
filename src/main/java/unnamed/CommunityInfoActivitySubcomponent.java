/*
 * Dagger Android injector for CommunityInfoActivity, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.android.communityinfo.CommunityInfoActivity;

import dagger.android.AndroidInjector;

public interface CommunityInfoActivitySubcomponent extends AndroidInjector<CommunityInfoActivity> {

    interface Builder extends AndroidInjector.Factory<CommunityInfoActivity> {

    }
    
}
