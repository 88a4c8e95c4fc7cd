/*
 * Declares a Dagger Android injector, with a nested factory, for NestedCommentFragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FullProfileFragmentModule extends AndroidInjector<NestedCommentFragment> {
    interface Builder extends AndroidInjector.Factory<NestedCommentFragment> {

    }
}
