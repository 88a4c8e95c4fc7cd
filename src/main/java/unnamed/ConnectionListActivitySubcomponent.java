/*
 * Dagger Android subcomponent that injects a ConnectionListActivity, with a nested Factory that
 * creates the injector.
 */
package unnamed;

import com.elbelia.forum.feature.connection.ConnectionListActivity;

import dagger.android.AndroidInjector;

public interface ConnectionListActivitySubcomponent extends AndroidInjector<ConnectionListActivity> {

    interface Factory extends AndroidInjector.Factory<ConnectionListActivity> {
    }
}
