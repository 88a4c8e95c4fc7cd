/*
 * Declares the Dagger injector for MyPostFragment; its nested Factory creates one for a given
 * fragment instance.
 */
package unnamed;

import com.elbelia.forum.feature.mypost.MyPostFragment;

import dagger.android.AndroidInjector;

public interface MyPostFragmentInjector extends AndroidInjector<MyPostFragment> {

    interface Factory extends AndroidInjector.Factory<MyPostFragment> {
    }
}
