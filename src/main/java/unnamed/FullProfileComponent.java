/*
 * Dagger Android subcomponent that injects FullProfileActivity and is created through its nested
 * Builder factory.
 */
package unnamed;

import com.elbelia.forum.feature.profile.FullProfileActivity;

import dagger.android.AndroidInjector;

public interface FullProfileComponent extends AndroidInjector<FullProfileActivity> {

    interface Builder extends AndroidInjector.Factory<FullProfileActivity> {

    }
}
