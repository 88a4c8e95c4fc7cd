/*
 * Assigns the given presenter to the fragment's analyticsTracker field; a null fragment throws a
 * NullPointerException.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventRewardsFragment;

public final class EventListInjector {

    public static void setPresenter(EventRewardsFragment eventRewardsFragment, EventRewardsPresenter presenter) {
        eventRewardsFragment.analyticsTracker = presenter;
    }
}
