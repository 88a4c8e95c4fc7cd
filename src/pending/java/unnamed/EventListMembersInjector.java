/*
 * Static member injector that stores an EventListPresenter in the analyticsTracker field of an
 * EventScanFragment.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventScanFragment;

public final class EventListMembersInjector {

    public static void injectEventListPresenter(EventScanFragment instance, EventListPresenter injected) {
        instance.analyticsTracker = injected;
    }
}
