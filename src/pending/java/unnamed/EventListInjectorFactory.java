/*
 * Dagger Android injector contract for EventRewardsFragment, with a nested factory interface that
 * produces such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventRewardsFragment;

import dagger.android.AndroidInjector;

public abstract interface EventListInjectorFactory
  extends AndroidInjector<EventRewardsFragment>
{
  public static abstract interface EventListFragmentSubcomponent
    extends AndroidInjector.Factory<EventRewardsFragment> {}
}
