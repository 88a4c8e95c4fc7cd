/*
 * Dagger Android injector for SubscribeListForumFragment, with a nested factory interface that
 * Dagger uses to create one per fragment instance.
 */
package unnamed;

import com.elbelia.forum.feature.subscribelist.SubscribeListForumFragment;

import dagger.android.AndroidInjector;

public interface SubscribeListForumFragmentComponent extends AndroidInjector<SubscribeListForumFragment> {
    interface Builder extends AndroidInjector.Factory<SubscribeListForumFragment> { }
}
