/*
 * Dagger Android subcomponent contract that injects a CollectCoinInfoActivity, with a nested
 * factory that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoActivity;

import dagger.android.AndroidInjector;

public interface CollectCoinInfoActivitySubcomponent extends AndroidInjector<CollectCoinInfoActivity> {
    interface Factory extends AndroidInjector.Factory<CollectCoinInfoActivity> {}
}
