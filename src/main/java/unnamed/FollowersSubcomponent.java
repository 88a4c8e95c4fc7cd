/*
 * Dagger Android subcomponent that injects a FollowersFragment, with a nested Builder acting as
 * the factory for its injector.
 */
package unnamed;

import com.elbelia.forum.feature.connection.FollowersFragment;

import dagger.android.AndroidInjector;

public interface FollowersSubcomponent extends AndroidInjector<FollowersFragment> {
    interface Builder extends AndroidInjector.Factory<FollowersFragment> {
    }
}
