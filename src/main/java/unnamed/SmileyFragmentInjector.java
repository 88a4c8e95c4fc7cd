/*
 * Dagger Android injector for SmileyFragment, created through its nested factory interface.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;

import dagger.android.AndroidInjector;

public interface SmileyFragmentInjector extends AndroidInjector<SmileyFragment> {

	interface Builder extends AndroidInjector.Factory<SmileyFragment> {
	}
}
