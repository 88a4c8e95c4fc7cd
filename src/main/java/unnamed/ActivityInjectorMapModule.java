/*
 * Dagger Android injector contract for MySavedPagesActivity, with a nested Factory type that
 * creates that injector.
 */
package unnamed;

import com.elbelia.forum.feature.mysavedpage.MySavedPagesActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorMapModule extends AndroidInjector<MySavedPagesActivity> {

    interface Factory extends AndroidInjector.Factory<MySavedPagesActivity> {
    }
}
