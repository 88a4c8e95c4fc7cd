/*
 * Dagger Android subcomponent that injects SelectImageFragment, created through a factory-style
 * Builder.
 */
package unnamed;

import com.elbelia.forum.feature.pickimage.SelectImageFragment;

import dagger.android.AndroidInjector;

public interface PickImageSubcomponent extends AndroidInjector<SelectImageFragment> {

    interface Builder extends AndroidInjector.Factory<SelectImageFragment> {
    }
}
