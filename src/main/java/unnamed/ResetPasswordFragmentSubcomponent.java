/*
 * Dagger Android subcomponent that injects a ResetPasswordOtpFragment, with a nested Builder as
 * the factory for its injector.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordOtpFragment;

import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordOtpFragment> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordOtpFragment> {}
}
