/*
 * Dagger Android injector for EventListActivity, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.event.list.EventListActivity;

import dagger.android.AndroidInjector;

public interface EventListActivitySubcomponent extends AndroidInjector<EventListActivity> {

    interface Builder extends AndroidInjector.Factory<EventListActivity> {

    }
}
