/*
 * A Dagger Android injector for RedeemCoinInfoFragment, whose nested Builder acts as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoFragment;

import dagger.android.AndroidInjector;

public interface RedeemCoinInfoInjector extends AndroidInjector<RedeemCoinInfoFragment> {

    interface Builder extends AndroidInjector.Factory<RedeemCoinInfoFragment> {
    }

}
