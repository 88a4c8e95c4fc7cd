/*
 * Dagger Android injector for the wallet withdrawal result fragment, with a nested factory
 * interface for Dagger to implement.
 */
package unnamed;

import com.elbelia.forum.feature.wallet.withdrawal.result.WalletWithdrawalResultFragment;

import dagger.android.AndroidInjector;

public interface WithdrawalResultSubcomponent extends AndroidInjector<WalletWithdrawalResultFragment> {

    public interface Builder extends AndroidInjector.Factory<WalletWithdrawalResultFragment> {
    }
}
