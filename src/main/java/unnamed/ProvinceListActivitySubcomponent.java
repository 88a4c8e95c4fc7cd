/*
 * Declares a Dagger Android injector for ProvinceListActivity and the nested factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.provincelist.ProvinceListActivity;

import dagger.android.AndroidInjector;

public interface ProvinceListActivitySubcomponent extends AndroidInjector<ProvinceListActivity> {

    interface Factory extends AndroidInjector.Factory<ProvinceListActivity> {
    }
}
