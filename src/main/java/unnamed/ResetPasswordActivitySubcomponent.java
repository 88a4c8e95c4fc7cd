/*
 * Dagger Android injector for ResetPasswordActivity; its nested Builder is the factory interface
 * that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {}
}
