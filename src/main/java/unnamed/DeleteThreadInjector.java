/*
 * Dagger Android injector and its factory for DeleteThreadFormFragment, through which the fragment
 * receives its dependencies.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormFragment;

import dagger.android.AndroidInjector;

public interface DeleteThreadInjector extends AndroidInjector<DeleteThreadFormFragment> {

	interface Builder extends AndroidInjector.Factory<DeleteThreadFormFragment> {
	}
}
