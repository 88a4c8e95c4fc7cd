/*
 * Dagger Android injector for CollectCoinFragment, with a nested factory type that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.CollectCoinFragment;

import dagger.android.AndroidInjector;

public interface CollectCoinSubcomponent extends AndroidInjector<CollectCoinFragment> {
    interface Builder extends AndroidInjector.Factory<CollectCoinFragment> {
    }
}
