/*
 * Dagger Android injector for LoginFragment, with its Builder serving as the injector factory.
 */
package unnamed;

import com.elbelia.forum.feature.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {
    interface Builder extends AndroidInjector.Factory<LoginFragment> {
    }
}
