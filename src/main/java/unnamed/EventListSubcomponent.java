/*
 * Dagger Android injector for EventCalendarFragment, created through its nested Builder factory.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventCalendarFragment;

import dagger.android.AndroidInjector;

public interface EventListSubcomponent extends AndroidInjector<EventCalendarFragment> {
	interface Builder extends AndroidInjector.Factory<EventCalendarFragment> {
	}
}
