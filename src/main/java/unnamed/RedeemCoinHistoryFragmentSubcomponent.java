/*
 * Dagger's Android injection uses the Builder as a factory, creating this subcomponent for each
 * fragment instance it injects.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent injecting RedeemCoinHistoryFragment.
 */
public interface RedeemCoinHistoryFragmentSubcomponent extends AndroidInjector<RedeemCoinHistoryFragment> {

    public interface Builder extends AndroidInjector.Factory<RedeemCoinHistoryFragment> {}
}
