/*
 * Dagger Android injector contract for WalletWithdrawalResultActivity, with Builder as its
 * AndroidInjector.Factory type.
 */
package unnamed;

import com.elbelia.forum.feature.wallet.withdrawal.result.WalletWithdrawalResultActivity;

import dagger.android.AndroidInjector;

public interface WalletWithdrawalResultInjector extends AndroidInjector<WalletWithdrawalResultActivity> {

    interface Builder extends AndroidInjector.Factory<WalletWithdrawalResultActivity> {
    }
}
