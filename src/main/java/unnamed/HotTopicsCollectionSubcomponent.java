/*
 * Dagger Android injector for HotTopicsCollectionActivity; its nested Builder is the factory type
 * that produces the injector.
 */
package unnamed;

import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity;

import dagger.android.AndroidInjector;

public interface HotTopicsCollectionSubcomponent extends AndroidInjector<HotTopicsCollectionActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicsCollectionActivity> {}
}
