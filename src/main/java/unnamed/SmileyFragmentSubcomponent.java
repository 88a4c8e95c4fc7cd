/*
 * Dagger Android subcomponent that performs member injection into a SmileyFragment, created
 * through its Builder factory.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;

import dagger.android.AndroidInjector;

public interface SmileyFragmentSubcomponent extends AndroidInjector<SmileyFragment> {

    interface Builder extends AndroidInjector.Factory<SmileyFragment> {
    }
}
