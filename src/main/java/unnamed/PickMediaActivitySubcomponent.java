/*
 * Dagger Android subcomponent that injects PickMediaActivity; its nested Builder is the
 * AndroidInjector.Factory used to create it.
 */
package unnamed;

import com.elbelia.android.feature.mediapicker.PickMediaActivity;

import dagger.android.AndroidInjector;

public interface PickMediaActivitySubcomponent extends AndroidInjector<PickMediaActivity> {

    interface Builder extends AndroidInjector.Factory<PickMediaActivity> {

    }
}
