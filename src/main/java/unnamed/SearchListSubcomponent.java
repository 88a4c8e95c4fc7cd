/*
 * Dagger Android injector for SearchListActivity, with a nested Builder serving as its factory.
 */
package unnamed;

import com.elbelia.forum.feature.search.list.SearchListActivity;

import dagger.android.AndroidInjector;

public interface SearchListSubcomponent extends AndroidInjector<SearchListActivity> {

    interface Builder extends AndroidInjector.Factory<SearchListActivity> {

    }
}
