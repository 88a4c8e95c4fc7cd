/*
 * Dagger Android injector for TagListActivity, created through the nested Builder factory.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;

import dagger.android.AndroidInjector;

public interface TagListActivitySubcomponent extends AndroidInjector<TagListActivity> {

    interface Builder extends AndroidInjector.Factory<TagListActivity> {

    }

}
