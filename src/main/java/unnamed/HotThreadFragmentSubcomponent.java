/*
 * Dagger Android subcomponent whose Factory builds the injector that supplies HotThreadFragment's
 * dependencies.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;

import dagger.android.AndroidInjector;

public interface HotThreadFragmentSubcomponent extends AndroidInjector<HotThreadFragment> {
    interface Factory extends AndroidInjector.Factory<HotThreadFragment> {
    }
}
