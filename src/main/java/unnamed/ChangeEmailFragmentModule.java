/*
 * Declares the Dagger Android injector for ChangeEmailFragment, with a nested factory interface
 * for building it.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ChangeEmailFragment;

import dagger.android.AndroidInjector;

public interface ChangeEmailFragmentModule extends AndroidInjector<ChangeEmailFragment> {

    interface Builder extends AndroidInjector.Factory<ChangeEmailFragment> {
    }
}
