/*
 * Dagger Android subcomponent that injects a ListDeletedThreadFragment, with a nested factory
 * interface that creates its injector.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.deletethread.ListDeletedThreadFragment;

import dagger.android.AndroidInjector;

public interface DeleteThreadFragmentSubcomponent extends AndroidInjector<ListDeletedThreadFragment> {

    interface Builder extends AndroidInjector.Factory<ListDeletedThreadFragment> {

    }
}
