/*
 * Declares a Dagger Android injector for NewPasswordFragment and the nested factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.NewPasswordFragment;

import dagger.android.AndroidInjector;

public interface ResetPasswordSubcomponent extends AndroidInjector<NewPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<NewPasswordFragment> {
    }
}
