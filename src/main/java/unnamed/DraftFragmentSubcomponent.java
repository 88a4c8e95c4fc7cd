/*
 * Dagger Android injector for DraftListFragment, created through its nested factory interface.
 */
package unnamed;

import com.elbelia.forum.feature.draft.DraftListFragment;

import dagger.android.AndroidInjector;

public interface DraftFragmentSubcomponent extends AndroidInjector<DraftListFragment> {

	interface Builder extends AndroidInjector.Factory<DraftListFragment> {
	}
}
