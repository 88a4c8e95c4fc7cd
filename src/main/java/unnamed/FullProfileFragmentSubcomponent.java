/*
 * Dagger AndroidInjector for FullProfileFragment, whose nested Builder is the factory that creates
 * the injector.
 */
package unnamed;

import com.elbelia.forum.feature.profile.FullProfileFragment;

import dagger.android.AndroidInjector;

public interface FullProfileFragmentSubcomponent extends AndroidInjector<FullProfileFragment> {
    interface Builder extends AndroidInjector.Factory<FullProfileFragment> {
    }
}
