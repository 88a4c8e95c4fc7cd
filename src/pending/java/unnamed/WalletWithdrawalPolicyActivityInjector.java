/*
 * Dagger injector for the wallet withdrawal policy activity, with its Builder acting as the
 * AndroidInjector factory.
 */
package unnamed;

import com.elbelia.forum.feature.wallet.policy.WalletWithdrawalPolicyActivity;

import dagger.android.AndroidInjector;

public interface WalletWithdrawalPolicyActivityInjector extends AndroidInjector<WalletWithdrawalPolicyActivity> {
    public interface Builder extends AndroidInjector.Factory<WalletWithdrawalPolicyActivity> {

    }
}
