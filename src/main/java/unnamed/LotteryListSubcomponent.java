/*
 * Dagger Android injector subcomponent for LotteryListActivity, plus the Factory interface Dagger
 * uses to build it.
 */
package unnamed;

import com.elbelia.forum.feature.event.lotterylist.LotteryListActivity;

import dagger.android.AndroidInjector;

public interface LotteryListSubcomponent extends AndroidInjector<LotteryListActivity> {

    abstract interface Factory extends AndroidInjector.Factory<LotteryListActivity> {
    }
}
