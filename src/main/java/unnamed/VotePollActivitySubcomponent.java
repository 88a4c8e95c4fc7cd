/*
 * Dagger Android injector for VotePollActivity, with the nested factory Dagger implements to
 * create it.
 */
package unnamed;

import com.elbelia.forum.feature.poll.VotePollActivity;

public interface VotePollActivitySubcomponent extends dagger.android.AndroidInjector<VotePollActivity> {

    public interface Factory extends dagger.android.AndroidInjector.Factory<VotePollActivity> {
    }
}
