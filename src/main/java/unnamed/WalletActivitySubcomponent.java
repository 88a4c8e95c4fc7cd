/*
 * Declares the Dagger Android injector subcomponent and its factory for WalletActivity.
 */
package unnamed;

import com.elbelia.forum.feature.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
   interface WalletActivityBuilder extends AndroidInjector.Factory<WalletActivity> {
   }
}
