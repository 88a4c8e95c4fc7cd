/*
 * Dagger Android subcomponent that injects MyPostActivity; its nested factory creates the injector
 * for a given activity.
 */
package unnamed;

import com.elbelia.forum.feature.mypost.MyPostActivity;

import dagger.android.AndroidInjector;

public interface MyPostActivitySubcomponent extends AndroidInjector<MyPostActivity> {

    interface MyPostActivitySubcomponentBuilder extends AndroidInjector.Factory<MyPostActivity> {}
}
