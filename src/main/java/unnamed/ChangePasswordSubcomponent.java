/*
 * Declares the Dagger Android injector for ChangePasswordFragment, with a nested factory interface
 * that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.changepassword.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface ChangePasswordSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {

    }
}
