/*
 * Dagger Android injector for CommunityPickerActivity, with a nested Builder that serves as the
 * AndroidInjector.Factory creating it.
 */
package unnamed;

import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity;

import dagger.android.AndroidInjector;

public interface CommunityPickerActivitySubcomponent extends AndroidInjector<CommunityPickerActivity> {

    public interface Builder extends AndroidInjector.Factory<CommunityPickerActivity> {

    }
}
