/*
 * Dagger Android subcomponent that injects a ReputationFragment, with a factory interface Dagger
 * uses to create it.
 */
package unnamed;

import com.elbelia.forum.feature.reputation.ReputationFragment;

import dagger.android.AndroidInjector;

public interface ReputationFragmentSubcomponent extends AndroidInjector<ReputationFragment> {

    interface Builder extends AndroidInjector.Factory<ReputationFragment> {
    }
}
