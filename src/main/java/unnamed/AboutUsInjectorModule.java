/*
 * Dagger Android injector contract for BadgeListActivity, with a nested factory type for building
 * it.
 */
package unnamed;

import com.elbelia.forum.feature.badge.BadgeListActivity;

import dagger.android.AndroidInjector;

public interface AboutUsInjectorModule extends AndroidInjector<BadgeListActivity> {

    interface Factory extends AndroidInjector.Factory<BadgeListActivity> {
    }
}
