/*
 * Dagger Android injector for HotTopicDetailFragment, with a nested Builder acting as its factory.
 */
package unnamed;

import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailFragment;

import dagger.android.AndroidInjector;

public interface HotTopicDetailSubcomponent extends AndroidInjector<HotTopicDetailFragment> {
   public interface Builder extends AndroidInjector.Factory<HotTopicDetailFragment> {
   }
}
