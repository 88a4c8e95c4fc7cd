package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for RedeemCoinFragment. The nested builder is its factory.
 */
public interface RedeemCoinSubcomponent extends AndroidInjector<RedeemCoinFragment> {
  interface RedeemCoinSubcomponentBuilder extends AndroidInjector.Factory<RedeemCoinFragment> { }
}
