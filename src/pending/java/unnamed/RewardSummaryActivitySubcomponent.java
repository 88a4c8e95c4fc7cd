/*
 * Dagger Android subcomponent that injects RewardSummaryActivity; its nested factory creates the
 * injector for a given activity instance.
 */
package unnamed;

import com.elbelia.forum.feature.event.rewardsummary.RewardSummaryActivity;

import dagger.android.AndroidInjector;

public interface RewardSummaryActivitySubcomponent extends AndroidInjector<RewardSummaryActivity> {

    interface RewardSummaryActivitySubcomponentBuilder extends AndroidInjector.Factory<RewardSummaryActivity> {}
}
