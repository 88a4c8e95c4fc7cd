/*
 * Dagger Android injector for HotTopicsCollectionFragment, with a nested factory type that builds
 * such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionFragment;

public interface CollectionsFragmentInjector extends dagger.android.AndroidInjector<HotTopicsCollectionFragment> {

  public interface Builder extends dagger.android.AndroidInjector.Factory<HotTopicsCollectionFragment> {
  }
}
