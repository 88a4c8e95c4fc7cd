/*
 * Dagger-Android injector for ThreadListContentFragment, with a nested Builder that acts as its
 * AndroidInjector factory.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;

public interface ThreadListContentFragmentSubcomponent extends dagger.android.AndroidInjector<ThreadListContentFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ThreadListContentFragment> {}
}
