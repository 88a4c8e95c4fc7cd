/*
 * Dagger Android injector for HotTopicDetailActivity. Its nested Builder serves as the
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailActivity;

import dagger.android.AndroidInjector;

public interface ProfileDrawerSubcomponent extends AndroidInjector<HotTopicDetailActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicDetailActivity> {
    }
}
