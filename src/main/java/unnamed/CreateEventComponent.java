/*
 * Dagger injector for CreateEventActivity, created through its nested factory Builder.
 */
package unnamed;

import com.elbelia.feature.communityevent.create.CreateEventActivity;

import dagger.android.AndroidInjector;

public interface CreateEventComponent extends AndroidInjector<CreateEventActivity> {

	interface Builder extends AndroidInjector.Factory<CreateEventActivity> { }
}
