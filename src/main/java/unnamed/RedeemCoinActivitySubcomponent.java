/*
 * Dagger Android injector for RedeemCoinActivity, whose Builder serves as its AndroidInjector
 * factory.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity;

import dagger.android.AndroidInjector;

public interface RedeemCoinActivitySubcomponent extends AndroidInjector<RedeemCoinActivity> {
    interface Builder extends AndroidInjector.Factory<RedeemCoinActivity> {
    }
}
