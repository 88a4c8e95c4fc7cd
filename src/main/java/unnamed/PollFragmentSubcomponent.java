package unnamed;

import com.elbelia.forum.feature.poll.VotePollFormFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of VotePollFormFragment; the builder adds no methods beyond the factory.
 */
public interface PollFragmentSubcomponent extends AndroidInjector<VotePollFormFragment> {

    public interface PollFragmentSubcomponentBuilder extends AndroidInjector.Factory<VotePollFormFragment> {
    }
}
