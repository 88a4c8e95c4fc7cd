/*
 * Static setters that write NewPasswordFragment's resetPasswordHelper and presenter fields
 * directly, in the shape of Dagger members injectors; each call replaces any earlier value.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.NewPasswordFragment;
import com.elbelia.forum.feature.resetpassword.ResetPasswordPresenter;

public final class ResetPasswordInjector {

    public static void injectResetPasswordHelper(NewPasswordFragment newPasswordFragment, ResetPasswordHelper resetPasswordHelper) {
        newPasswordFragment.resetPasswordHelper = resetPasswordHelper;
    }

    public static void injectPresenter(NewPasswordFragment newPasswordFragment, ResetPasswordPresenter resetPasswordPresenter) {
        newPasswordFragment.presenter = resetPasswordPresenter;
    }
}
