/*
 * Dagger Android injector for EditPostActivity, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.editpost.EditPostActivity;

import dagger.android.AndroidInjector;

public interface EditPostActivitySubcomponent extends AndroidInjector<EditPostActivity> {
    interface Builder extends AndroidInjector.Factory<EditPostActivity> {}
}
