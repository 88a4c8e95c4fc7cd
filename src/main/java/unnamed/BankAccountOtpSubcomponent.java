/*
 * Dagger Android subcomponent whose factory builds injectors that supply dependencies to
 * BankAccountOtpActivity.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpActivity;

import dagger.android.AndroidInjector;

public interface BankAccountOtpSubcomponent extends AndroidInjector<BankAccountOtpActivity> {
    interface Builder extends AndroidInjector.Factory<BankAccountOtpActivity> {
    }
}
