/*
 * Dagger Android subcomponent that injects CommunityPickerActivity; its nested Builder is the
 * factory that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.communitypicker.CommunityPickerActivity;

import dagger.android.AndroidInjector;

public interface CommunityPickerComponent extends AndroidInjector<CommunityPickerActivity> {

    interface Builder extends AndroidInjector.Factory<CommunityPickerActivity> {

    }
}
