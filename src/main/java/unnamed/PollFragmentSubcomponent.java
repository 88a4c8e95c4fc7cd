package unnamed;

import com.elbelia.forum.feature.poll.VotePollFragment2;

import dagger.android.AndroidInjector;

/**
 * Injects the members of VotePollFragment2; the builder adds no methods beyond the factory.
 */
public interface PollFragmentSubcomponent extends AndroidInjector<VotePollFragment2> {

    public interface PollFragmentSubcomponentBuilder extends AndroidInjector.Factory<VotePollFragment2> {
    }
}
